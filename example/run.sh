#!/usr/bin/env bash
# Runs the example: builds, starts the LLM service stand-in on a free port of this machine, runs the
# example against it, then stops the service.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
CP="target/classes:$(cat target/classpath.txt)"
PORT=$(python3 -c 'import socket; s=socket.socket(); s.bind(("127.0.0.1", 0)); print(s.getsockname()[1])')
java -Dllm.port="$PORT" -cp "$CP" llmservice.LlmService &
SERVICE=$!
trap 'kill $SERVICE 2>/dev/null || true' EXIT
for _ in $(seq 50); do (echo > /dev/tcp/127.0.0.1/"$PORT") 2>/dev/null && break; sleep 0.1; done
java -Dai.serviceUrl="http://localhost:$PORT" -cp "$CP" AiIntelligenceExample

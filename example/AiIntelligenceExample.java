import ballerina.ai_0046intelligence._1.$configurationMapper;
import ballerina.ai_0046intelligence._1.creators.function_calls;

import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.nio.file.Path;
import java.util.HashMap;

/**
 * Does the host's part for this module: configures it, runs its init and start, and at the end its
 * stop, printing what each step gives back (nil is success).
 */
public class AiIntelligenceExample {
    public static void main(String[] args) {
        Strand strand = new Strand();
        $configurationMapper.$configureInit(new HashMap<>(), args, new Path[0], "1.16.0", new BalRuntime());
        System.out.println("configure: done");
        System.out.println("init: " + function_calls.call(strand, "$moduleInit", new Object[0]));
        System.out.println("start: " + function_calls.call(strand, "$moduleStart", new Object[0]));
        System.out.println("stop: " + function_calls.call(strand, "$gen$&0046&0060stop&0062", new Object[0]));
    }
}

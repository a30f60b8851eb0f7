// Stand-in for the http module's identity (organisation, name, version) as the runtime sees it.
package ballerina.http._2.constants.modules;

import io.ballerina.runtime.api.Module;

/** The one Module value that the http types here belong to. */
public class HttpModule {
    public static final Module module = new Module("ballerina", "http", "2.0.0");

    private HttpModule() {
    }
}

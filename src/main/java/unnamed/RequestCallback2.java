/*
 * Contract for one HTTP request: cancel it, complete it, read its response, or report an
 * IOException failure.
 */
package unnamed;

import java.io.IOException;

public interface RequestCallback2 {
    void cancel();

    void complete();

    HttpResponse getResponse();

    void onFailure(HttpRequest request, IOException e);
}

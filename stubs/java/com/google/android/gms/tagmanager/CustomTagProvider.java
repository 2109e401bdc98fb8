// Stand-in for Google Tag Manager's CustomTagProvider (com.google.android.gms.tagmanager), which
// the registry does not serve: a custom tag that the container runs with the tag's parameters.
// No container runs here; whatever calls execute plays its part.
package com.google.android.gms.tagmanager;

import java.util.Map;

public interface CustomTagProvider {
    void execute(Map<String, Object> parameters);
}

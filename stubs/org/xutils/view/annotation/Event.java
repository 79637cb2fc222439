// Stand-in for xUtils3's Event: the ids of the views whose clicks x.view().inject hands to the method.
package org.xutils.view.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Event {
    int[] value();
}

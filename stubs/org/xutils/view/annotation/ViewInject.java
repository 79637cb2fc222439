// Stand-in for xUtils3's ViewInject: the id of the view that x.view().inject puts in the field.
package org.xutils.view.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ViewInject {
    int value();
}

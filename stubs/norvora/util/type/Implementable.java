// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a hook that a customer may implement or replace.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Implementable {
}

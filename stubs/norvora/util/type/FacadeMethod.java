// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How a facade method runs.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FacadeMethod {

  /**
   * Whether the method runs in a transaction.
   *
   * @return true for a transaction
   */
  boolean tx();

  /**
   * Whether calls are audited.
   *
   * @return true to audit
   */
  boolean audit();

  /**
   * The argument field holding the business date, e.g. {@code 0.processingDate}; "" for none.
   *
   * @return the field path
   */
  String bizDate();
}

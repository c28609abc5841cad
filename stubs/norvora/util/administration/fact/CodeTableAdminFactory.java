// Stand-in for the platform, written for this project: makes the code table administration.
package norvora.util.administration.fact;

import norvora.util.administration.impl.CodeTableAdminImpl;
import norvora.util.administration.intf.CodeTableAdmin;

/**
 * Makes {@link CodeTableAdmin} objects.
 */
public final class CodeTableAdminFactory {

  private CodeTableAdminFactory() {
  }

  /**
   * A code table administration object.
   *
   * @return the object
   */
  public static CodeTableAdmin newInstance() {

    return new CodeTableAdminImpl();
  }
}

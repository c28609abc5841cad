/*
 * Carries a single user name, which starts as an empty string.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class CurrentUserDetails extends Struct<CurrentUserDetails> {

  private static final long serialVersionUID = -1726826593L;

  public String userName = "";

}

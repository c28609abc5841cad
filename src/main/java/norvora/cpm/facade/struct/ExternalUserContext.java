package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * External and internal context of an external user.
 */
public final class ExternalUserContext extends Struct<ExternalUserContext> {

  /**
   * External and internal context strings of an external user, along with the user name.
   */
  private static final long serialVersionUID = -226424645L;

  public String externalContext = "";

  public String internalContext = "";

  public String userName = "";

}

package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a web address.
 */
public final class WebAddressDtls extends Struct<WebAddressDtls> {

  /**
   * The web address ID.
   */
  public long webAddressID;

  /**
   * The web address.
   */
  public String webAddress;

  /**
   * The version no.
   */
  public int versionNo;

  private static final long serialVersionUID = -1612118683L;

  /**
   * No field is left unset: numbers at zero, strings empty.
   */
  public WebAddressDtls() {

    webAddressID = 0L;
    webAddress = "";
    // The version number starts at 0 with the other fields.
    versionNo = 0;
  }

}

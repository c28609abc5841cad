package norvora.core.sl.struct;

import norvora.core.struct.WebAddressDtls;
import norvora.util.type.struct.Struct;

/**
 * A web address of a concern role.
 */
public final class ReadWebAddressDetails extends Struct<ReadWebAddressDetails> {

  /**
   * The web address dtls.
   */
  public final WebAddressDtls webAddressDtls;

  private static final long serialVersionUID = -1505394529L;

  /**
   * No field is left unset: nested structs new.
   */
  public ReadWebAddressDetails() {

    // Final and made here, so the nested details are never null; callers fill them in place.
    webAddressDtls = new WebAddressDtls();
  }

}

package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an information provider record.
 */
public final class InformationProviderDtls extends Struct<InformationProviderDtls> {

  /**
   * The type code.
   */
  public String typeCode;

  private static final long serialVersionUID = 693499253L;

  /**
   * No field is left unset: strings empty.
   */
  public InformationProviderDtls() {

    typeCode = "";
  }

}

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

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * Fixed for Java serialization. Changing it rejects earlier serialized records.
   */
  private static final long serialVersionUID = 693499253L;

  /**
   * No field is left unset: strings empty.
   */
  public InformationProviderDtls() {

    typeCode = "";
    // The concern role ID starts at zero, alongside the empty type code.
    concernRoleID = 0L;
  }

}

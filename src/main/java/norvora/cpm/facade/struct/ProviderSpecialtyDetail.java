package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * A single provider specialty, pairing its code with its description.
 */
public final class ProviderSpecialtyDetail extends Struct<ProviderSpecialtyDetail> {

  /** Provider Specialty Code*/
  public String specialtyCode = "";

  /** Provider specialtyDescription*/
  public String specialtyDescription = "";
  /**serial version uid*/
  private static final long serialVersionUID = -552084634L;
}

package norvora.cpm.eua.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * This structure is used to store the License details
 * 
 */
public final class LicenseSummaryList
  extends Struct<LicenseSummaryList> {

  /**
   * Final, so the list object is never replaced; fill it in place. It is bound to
   * LicenseDetails.class for its element type.
   */
  public final ValueList<LicenseDetails> licenseDetails =
    new ValueList<LicenseDetails>(LicenseDetails.class);
  /**
   * Fixed serialization version for this struct.
   */
  private final static long serialVersionUID = -1114491145L;
}

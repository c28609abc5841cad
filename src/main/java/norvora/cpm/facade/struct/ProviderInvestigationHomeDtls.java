/*
 * Pairs an investigation home page record with the investigation delivery menu data. Both are
 * created in the constructor, so a new instance holds neither as null.
 */
package norvora.cpm.facade.struct;

import norvora.core.facade.struct.InvestigationDeliveryMenuDataDetails;
import norvora.core.facade.struct.InvestigationHomePageDtls;

public final class ProviderInvestigationHomeDtls extends
  norvora.util.type.struct.Struct<ProviderInvestigationHomeDtls>
 {
  public InvestigationHomePageDtls homeDtls;

  public InvestigationDeliveryMenuDataDetails menuDtls;

  private static final long serialVersionUID = -1108807177;

  public ProviderInvestigationHomeDtls() {
    homeDtls = new InvestigationHomePageDtls();
    menuDtls = new InvestigationDeliveryMenuDataDetails();
  }
}

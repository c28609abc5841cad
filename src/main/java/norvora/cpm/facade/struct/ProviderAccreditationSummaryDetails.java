package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.AccreditationPeriodDtls;
import norvora.cpm.sl.entity.struct.ProviderAccreditationDtls;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Summary of a provider accreditation and its periods.
 */
public final class ProviderAccreditationSummaryDetails extends
  Struct<ProviderAccreditationSummaryDetails> {

  /**
   * List of provider accreditation period details
   */
  public final ValueList<AccreditationPeriodDtls> accreditationPeriod =
    new ValueList<AccreditationPeriodDtls>(AccreditationPeriodDtls.class);

  /**
   * Provider accreditation details
   */
  public ProviderAccreditationDtls providerAccreditation =
    new ProviderAccreditationDtls();

  /**
   * The period list is final and starts empty; the accreditation struct is not final and can be
   * replaced.
   */
  private final static long serialVersionUID = 1061171012L;

}

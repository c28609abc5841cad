package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: list participant financials.
 */
public final class ListParticipantFinancials extends Struct<ListParticipantFinancials> {

  /**
   * The dtls.
   */
  public final norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.ProviderFinancialDetail> dtls;

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = 1041628160L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public ListParticipantFinancials() {

    // Starts empty; the final list of ProviderFinancialDetail entries is filled in place.
    dtls = new norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.ProviderFinancialDetail>(norvora.cpm.sl.entity.struct.ProviderFinancialDetail.class);
  }

}

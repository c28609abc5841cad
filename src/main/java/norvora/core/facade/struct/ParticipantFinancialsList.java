package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of participant financials records.
 */
public final class ParticipantFinancialsList extends Struct<ParticipantFinancialsList> {

  /**
   * The dtls.
   */
  public final norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.ProviderFinancialDetail> dtls;

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = -360006596L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public ParticipantFinancialsList() {

    // Final, so callers add records to this list rather than assigning a new one.
    dtls = new norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.ProviderFinancialDetail>(norvora.cpm.sl.entity.struct.ProviderFinancialDetail.class);
  }

}

package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of read employment history records.
 */
public final class ReadEmploymentHistoryList extends Struct<ReadEmploymentHistoryList> {

  private static final long serialVersionUID = 1857407505L;

  /** The employment history records: each provider served, for the period and role recorded. */
  public final norvora.util.type.ValueList<norvora.cpm.facade.struct.ProviderEmploymentHistory> dtls;

  /**
   * Creates the struct with an empty list.
   */
  public ReadEmploymentHistoryList() {
    // The list is final and created here, so it is never null. Callers add records to it rather
    // than replacing it.
    this.dtls = new norvora.util.type.ValueList<norvora.cpm.facade.struct.ProviderEmploymentHistory>(
      norvora.cpm.facade.struct.ProviderEmploymentHistory.class);
  }

}

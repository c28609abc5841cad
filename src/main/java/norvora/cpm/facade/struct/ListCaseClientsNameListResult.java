package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Case Client Name Details List result interface.
 */
public final class ListCaseClientsNameListResult
  extends Struct<ListCaseClientsNameListResult> {

  /** List of caseClientNameDetails. */
  public final ValueList<CaseClientNameDetails> clientNameDetails =
    new ValueList<CaseClientNameDetails>(CaseClientNameDetails.class);

  /**
   * The list is final and starts empty; client name entries are added rather than the list being
   * replaced.
   */
  private static final long serialVersionUID = -613704762L;

}

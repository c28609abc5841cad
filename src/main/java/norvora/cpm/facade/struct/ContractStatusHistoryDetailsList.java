package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * contains details of Contract Status History List
 */
public final class ContractStatusHistoryDetailsList
  extends
    Struct<ContractStatusHistoryDetailsList> {

  // ___________________________________________________________________________
  /**
   * a list of contract status history details
   */
  public final ValueList<ContractStatusHistoryDetails> contractStatusHistiryDetails = new ValueList<ContractStatusHistoryDetails>(
    ContractStatusHistoryDetails.class);

  /**
   * Serialization version for the status history list. The field name is used as spelled, so
   * renaming it would change the struct's shape.
   */
  private static final long serialVersionUID = 1478890990L;
}

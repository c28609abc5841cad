/*
 * Holds a contract version ID, a type string and a contract provider offering ID, each zero or
 * empty by default.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class SearchUnaddedContractPerformanceMeasureDetails extends
    Struct<SearchUnaddedContractPerformanceMeasureDetails> {

  // Default constructor
  public SearchUnaddedContractPerformanceMeasureDetails() {

  }

  // Fields
  public long contractVersionID = 0L;

  /**
   * A plain string; no allowed values are checked here.
   */
  public String type = "";

  public long contractProviderOfferingID = 0L;

  private static final long serialVersionUID = -359344305L;

}

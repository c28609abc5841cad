/*
 * Holds the corrections for one line item as a list of SILICorrectionDetails.
 */
package norvora.cpm.facade.struct;

public final class SILICorrectionDetailsList extends
  norvora.util.type.struct.Struct<SILICorrectionDetailsList> {

  public SILICorrectionDetailsList() {
    super();
    // Final field, so the list is filled in place and never reassigned.
    this.dtlsList = new norvora.util.type.ValueList(SILICorrectionDetails.class);
  }

  /**
   * list of SILI Corrections for a given SILI
   */
  public final norvora.util.type.ValueList<SILICorrectionDetails> dtlsList;

  private static final long serialVersionUID = 2079565207L;
}

package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search by invoice reference number and originator name.
 */
public final class SearchInvoiceByRefNumberAndPayeeDetails extends Struct<SearchInvoiceByRefNumberAndPayeeDetails> {

  /** The exact reference number. */
  public String referenceNo;

  /** The originator name. */
  public String originatorName;

  /** Search by the reference number. */
  public boolean  searchByReferenceNo;

  /** Search by the originator name. */
  public boolean  SearchByOriginatorName;

  private static final long serialVersionUID = -439614282L;

  /**
   * Both flags start false. Note that the second flag is spelled SearchByOriginatorName, with a
   * capital S, and must be used as written.
   */
  public SearchInvoiceByRefNumberAndPayeeDetails () {

    referenceNo = "";
    originatorName = "";
    searchByReferenceNo = false;
    SearchByOriginatorName = false;
  }
}

/*
 * Wraps a typed ValueList of SearchPayslipDetails rows, so a whole result set can be passed as one
 * Struct.
 */
package norvora.cpm.sl.struct;

public final class SearchPayslipDetailsList extends norvora.util.type.struct.Struct<SearchPayslipDetailsList> { 
  
  //___________________________________________________________________________
  /**
   * List of Search Payslip Details
   */
  public final norvora.util.type.ValueList<SearchPayslipDetails> dtls;

  //___________________________________________________________________________
  /**
   * Constructor
   */
  public SearchPayslipDetailsList() {

    // The element class is passed in along with the type argument because generics are erased at
    // runtime. The field is final, so callers add rows to this list rather than replace it.
    dtls = new norvora.util.type.ValueList<SearchPayslipDetails>(SearchPayslipDetails.class);
  }

  //___________________________________________________________________________
   private static final long serialVersionUID = 626457022L;
   }

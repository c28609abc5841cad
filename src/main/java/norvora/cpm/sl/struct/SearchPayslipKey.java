/*
 * Groups three String criteria for a payslip search: status code, product type and recipient type
 * code.
 */
package norvora.cpm.sl.struct;

/**
 * Payslip
 */
public final class SearchPayslipKey extends norvora.util.type.struct.Struct<SearchPayslipKey> { 
  
  //___________________________________________________________________________
  /**
   * Status
   */
  public String statusCode;
  
  //___________________________________________________________________________
  /**
   * Product Type
   */
  public String productType;
  
  //___________________________________________________________________________
  /**
   * Recipient Type Code
   */
  public String recipientTypeCode;

  //___________________________________________________________________________
   private static final long serialVersionUID = -226424645L;
   /**
    * The constructor sets all three criteria to empty strings, so an unset criterion reads as
    * empty rather than null.
    */
   public  SearchPayslipKey () {
    //AUTO INSTANTIATIONS
    statusCode = "";
    productType = "";
    recipientTypeCode = "";
   
   }}

/*
 * Holds one payslip search result row. It carries line item, instruction, payslip, case, concern
 * role, nominee, roster, service invoice and address IDs. It also carries an amount, a currency
 * code, a product type, a recipient name, a related reference and a version number. There is no
 * logic: the constructor only gives each field a starting value, and callers set the public fields
 * directly.
 */
package norvora.cpm.sl.struct;

/**
 * PayslipDetails
 */
public final class SearchPayslipDetails extends norvora.util.type.struct.Struct<SearchPayslipDetails> { 
  
  //___________________________________________________________________________
  /**
   * InstructionLineItem
   */
  public long instructLineItemID;
  
  //___________________________________________________________________________
  /**
   * Payment Amount
   */
  public norvora.util.type.Money amount;
  
  //___________________________________________________________________________
  /**
   * Case Identifier
   */
  public long caseid;
  
  //___________________________________________________________________________
  /**
   * Concern Role ID
   */
  public long concernRoleID;
  
  //___________________________________________________________________________
  /**
   * Case Nominee ID
   */
  public long caseNomineeID;
  
  //___________________________________________________________________________
  /**
   * Currency Type Code
   */
  public String currencyTypeCode;
  
  //___________________________________________________________________________
  /**
   * Product Type
   */
  public String productType;
  
  //___________________________________________________________________________
  /**
   * Payslip Instruction ID
   */
  public long payslipInstructionID;
  
  //___________________________________________________________________________
  /**
   * Recipient Name
   */
  public String recipientName;
  
  //___________________________________________________________________________
  /**
   * Related Reference
   */
  public String relatedReference;
  
  //___________________________________________________________________________
  /**
   * Service Invoice Related Payment Line Item
   */
  public long serviceInvoiceID;
  
  //___________________________________________________________________________
  /**
   * Roster Related Payment Line Item
   */
  public long rosterID;
  
  //___________________________________________________________________________
  /**
   * Payslip ID
   */
  public long payslipID;
  
  //___________________________________________________________________________
  /**
   * Address ID
   */
  public long addressID;
  
  //___________________________________________________________________________
  /**
   * Version Number
   */
  public int versionNo;

  //___________________________________________________________________________
   private static final long serialVersionUID = -1753952574L;
   /**
    * Sets each field in declaration order. A field added to the class without a line here keeps
    * Java's own default, which is null for Money and String.
    */
   public  SearchPayslipDetails () {
    //AUTO INSTANTIATIONS
    instructLineItemID = 0L;
    // The amount starts from the static kZeroMoney constant, so fresh instances refer to that one
    // object rather than each creating a new Money.
    amount = norvora.util.type.Money.kZeroMoney;
    caseid = 0L;
    concernRoleID = 0L;
    caseNomineeID = 0L;
    // The currency code starts empty, not null, like each other String field here.
    currencyTypeCode = "";
    productType = "";
    payslipInstructionID = 0L;
    // The recipient name starts as an empty string, so reading it before it is set does not meet a
    // null reference.
    recipientName = "";
    relatedReference = "";
    // The service invoice ID and the roster ID both start at 0L, the same as every other long ID
    // in this row.
    serviceInvoiceID = 0L;
    rosterID = 0L;
    payslipID = 0L;
    addressID = 0L;
    // versionNo is an int, unlike the long IDs, and starts at 0.
    versionNo = 0;
   
   }}

/*
 * Carries extra flat rate contract fields: generation and termination dates with their reasons,
 * the creator, the status, and the provider and offering lists held as plain strings.
 */
package norvora.cpm.facade.struct;

/**
 * View flat rate contract aux details.
 */
public final class
  ViewFlatRateContractAuxDtls extends norvora.util.type.struct.Struct<ViewFlatRateContractAuxDtls> {

  /** generationDate */
  public norvora.util.type.Date generationDate;

  /** generationReason */
  public String generationReason;

  /** terminationDate */
  public norvora.util.type.Date terminationDate;

  /** terminationReason */
  public String terminationReason;

  /** createdBy */
  public String createdBy;

  /** providerList */
  public String providerList;

  /** status */
  public String status;

  /** offeringsList */
  public String offeringsList;

  public ViewFlatRateContractAuxDtls () {
    super ();
    // Both dates start at the zero date rather than null, so an unset generation or termination
    // date reads as the zero value.
    this.generationDate = norvora.util.type.Date.kZeroDate;
    // String fields all start as empty strings.
    this.generationReason = "";
    this.terminationDate = norvora.util.type.Date.kZeroDate;
    this.terminationReason = "";
    this.createdBy = "";
    this.providerList = "";
    this.status = "";
    this.offeringsList = "";
  }

  private static final long serialVersionUID = 888236949L;

} // class ViewFlatRateContractAuxDtls

/*
 * Records the outcome of importing taxonomy version data as counts per kind of term, each paired
 * with a boolean indicator, plus a page number. The constructor sets every count to zero and every
 * indicator to false. Nothing in this class derives an indicator from its count or the total from
 * the parts, so the code that fills it must keep them consistent.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Taxonomy version data import statistics
 */
public final class TaxonomyVersionDataImportStats extends
  Struct<TaxonomyVersionDataImportStats> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyVersionDataImportStats() {
    // Counts are int, so each can hold up to 2,147,483,647 terms; the total is stored on its own,
    // not summed from the five counts below.
    this.totalTerms = 0;
    this.newTerms = 0;
    this.modifiedTerms = 0;
    this.deletedTerms = 0;
    this.notImportedTerms = 0;
    this.replacedTerms = 0;
    // The indicators are independent of the counts: setting newTerms to 5 leaves newTermsInd false
    // unless it is set as well.
    this.deletedTermsInd = false;
    this.modifiedTermsInd = false;
    this.newTermsInd = false;
    this.notImportedTermsInd = false;
    this.replacedTermsInd = false;
    // Zero is the starting page; the class does not check it against any range.
    this.pageNo = 0;

  }

  // ___________________________________________________________________________
  /**
   * Total Terms
   */
  public int totalTerms;

  // ___________________________________________________________________________
  /**
   * New Terms
   */
  public int newTerms;

  // ___________________________________________________________________________
  /**
   * Modified Terms
   */
  public int modifiedTerms;

  // ___________________________________________________________________________
  /**
   * Deleted Terms
   */
  public int deletedTerms;

  // ___________________________________________________________________________
  /**
   * Not Imported Terms
   */
  public int notImportedTerms;

  // ___________________________________________________________________________
  /**
   * Replaced Terms
   */
  public int replacedTerms;

  // ___________________________________________________________________________
  /**
   * Deleted Terms Indicator
   */
  public boolean deletedTermsInd;

  // ___________________________________________________________________________
  /**
   * Modified Terms Indicator
   */
  public boolean modifiedTermsInd;

  // ___________________________________________________________________________
  /**
   * New terms Indicator
   */
  public boolean newTermsInd;

  // ___________________________________________________________________________
  /**
   * Not Imported terms Indicator
   */
  public boolean notImportedTermsInd;

  // ___________________________________________________________________________
  /**
   * Replaced terms Indicator
   */
  public boolean replacedTermsInd;

  // ___________________________________________________________________________
  /**
   * pageNo: Page Indicator
   */
  public int pageNo;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 235575840L;

}

/*
 * Wraps a training credit entity record with three display strings for the parent provider
 * category, child provider type and validity period.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.TrainingCreditDtls;
import norvora.util.type.struct.Struct;

public final class TrainingCreditDetails extends
  Struct<TrainingCreditDetails> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingCreditDetails() {
    // The three strings start empty, so none is null after construction; the validity period is
    // held as text, not as dates.
    this.parentProviderCategory = "";
    this.childProviderType = "";
    this.validityPeriodString = "";
    // The entity record is created eagerly so callers can write into it without a null check.
    this.details = new TrainingCreditDtls();

  }

  // ___________________________________________________________________________
  /**
   * parent Provider Category
   */
  public String parentProviderCategory;

  // ___________________________________________________________________________
  /**
   * child Provider Type
   */
  public String childProviderType;

  // ___________________________________________________________________________
  /**
   * Validity period string
   */
  public String validityPeriodString;

  // ___________________________________________________________________________
  /**
   * Training Credit entity details
   */
  public TrainingCreditDtls details;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = -1290107348L;

}

package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Related concept details for a taxonomy term in edit mode.
 */
public final class TaxonomyTermRelatedConceptDetailsList extends
  Struct<TaxonomyTermRelatedConceptDetailsList> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyTermRelatedConceptDetailsList() {
    // The tab string starts empty and the flag false, meaning no selection and no in-edit version
    // by default.
    this.relatedConceptTabString = "";
    this.inEditVersionExists = false;
    // Final list tied to its element class; rows are appended to it, never swapped for another
    // list.
    this.details = new ValueList<TaxonomyTermRelatedConceptDetails>(
        TaxonomyTermRelatedConceptDetails.class);
    // The message list is created up front so callers can add messages without a null check.
    this.informationalMsgDtlsList = new InformationalMsgDtlsList();

  }

  // ___________________________________________________________________________
  /**
   * Related Concept selected tab string
   */
  public String relatedConceptTabString;

  // ___________________________________________________________________________
  /**
   * Indicates whether an in edit version exists.
   */
  public boolean inEditVersionExists;

  // ___________________________________________________________________________
  /**
   * Taxonomy term related concept details
   */
  public final ValueList<TaxonomyTermRelatedConceptDetails> details;

  // ___________________________________________________________________________
  /**
   * Informational messages.
   */
  public InformationalMsgDtlsList informationalMsgDtlsList;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = -2038122896L;

}

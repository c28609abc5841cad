package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingDetails;

/**
 * Used for viewing Service Offering Performance Measure Details
 */
public final class SOPerformanceMeasureListDetails extends
  norvora.util.type.struct.Struct<SOPerformanceMeasureListDetails> {

  /**
   * The link flag starts false, so no link is shown unless something sets it. The field name is
   * spelled as it is declared.
   */
  public SOPerformanceMeasureListDetails() {
    super();
    this.displayLinkInd = false;
    this.performanceMeausreDetails = new SearchPMByServiceOfferingDetails();
  }

  /**
   * Display link indicator.
   */
  public boolean displayLinkInd;

  /**
   * Performance Measure Details.
   */
  public SearchPMByServiceOfferingDetails performanceMeausreDetails;

  private static final long serialVersionUID = 1237951392L;
}

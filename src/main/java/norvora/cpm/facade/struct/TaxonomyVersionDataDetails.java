package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.TaxonomyVersionDataDtls;
import norvora.util.type.struct.Struct;

/**
 * Taxonomy Version data page
 */
public final class TaxonomyVersionDataDetails extends
  Struct<TaxonomyVersionDataDetails> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyVersionDataDetails() {
    // Country starts empty, both flags start false, and the nested version data is created up
    // front.
    this.country = "";
    this.isVersionUnderReview = false;
    this.isCustomVersion = false;
    this.dtls = new TaxonomyVersionDataDtls();

  }

  // ___________________________________________________________________________
  /**
   * Country
   */
  public String country;

  // ___________________________________________________________________________
  /**
   * Is version under review
   */
  public boolean isVersionUnderReview;

  // ___________________________________________________________________________
  /**
   * Is it custom version
   */
  public boolean isCustomVersion;

  // ___________________________________________________________________________
  /**
   * Taxonomy version data
   */
  public TaxonomyVersionDataDtls dtls;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 1708694699L;

}

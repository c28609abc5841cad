/*
 * Describes one taxonomy version for display, combining its name, attachment name and two action
 * URLs with a set of boolean capability and state flags and two nested entity records. The
 * constructor leaves every string empty, every flag false and both records freshly created, so a
 * new instance reports no capability until the code that fills it sets each flag.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.TaxonomyVersionDataDtls;
import norvora.cpm.sl.entity.struct.TaxonomyVersionDtls;
import norvora.util.type.struct.Struct;

/**
 * Taxonomy Version Details
 */
public final class TaxonomyVersionDetails extends
  Struct<TaxonomyVersionDetails> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyVersionDetails() {
    // The text fields start empty rather than null, including both URLs, so an unset URL is an
    // empty string.
    this.name = "";
    this.attachmentName = "";
    // All eight flags start false and are independent of one another; for example, setting
    // canBePublished does not change isVersionPublished or republishInd.
    this.isVersionPublished = false;
    this.actionURL = "";
    this.isCustomVersion = false;
    this.isViewVersionEnabled = false;
    this.addTranslationActionURL = "";
    // Each capability flag must be set on its own, since nothing here derives one from the
    // published or custom flags.
    this.canBePublished = false;
    this.canImportTranslation = false;
    this.canVersionBeDeleted = false;
    this.isVersionEditable = false;
    this.republishInd = false;
    // Both records are created at once so their fields can be written directly, though the fields
    // are not final and may be replaced.
    this.versionDataDetails = new TaxonomyVersionDataDtls();
    // Version data and version details are separate objects; filling one does not fill the other.
    this.versionDetails = new TaxonomyVersionDtls();

  }

  // ___________________________________________________________________________
  /**
   * Name of taxonomy
   */
  public String name;

  // ___________________________________________________________________________
  /**
   * Attachment name
   */
  public String attachmentName;

  // ___________________________________________________________________________
  /**
   * Is version published indicator
   */
  public boolean isVersionPublished;

  // ___________________________________________________________________________
  /**
   * Action URL
   */
  public String actionURL;

  // ___________________________________________________________________________
  /**
   * Is the version custom
   */
  public boolean isCustomVersion;

  // ___________________________________________________________________________
  /**
   * Is viewing the version enabled
   */
  public boolean isViewVersionEnabled;

  // ___________________________________________________________________________
  /**
   * add Translation Action URL
   */
  public String addTranslationActionURL;

  // ___________________________________________________________________________
  /**
   * Can be published
   */
  public boolean canBePublished;

  // ___________________________________________________________________________
  /**
   * Can the version import translation
   */
  public boolean canImportTranslation;

  // ___________________________________________________________________________
  /**
   * Can version be deleted
   */
  public boolean canVersionBeDeleted;

  // ___________________________________________________________________________
  /**
   * Is version editable indicator
   */
  public boolean isVersionEditable;

  // ___________________________________________________________________________
  /**
   * Re-publish indicator
   */
  public boolean republishInd;

  // ___________________________________________________________________________
  /**
   * Taxonomy version data details
   */
  public TaxonomyVersionDataDtls versionDataDetails;

  // ___________________________________________________________________________
  /**
   * Taxonomy version details
   */
  public TaxonomyVersionDtls versionDetails;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 1462593820L;

}

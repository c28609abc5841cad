package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * This struct contains the information for the license document link.
 */
public final class LicenseDocumentKey extends Struct<LicenseDocumentKey> {

  /**
   * The type of the license document for the activate license document
   * operation
   */
  public String licenseDocumentType = "";

  /**
   * The document type defaults to empty rather than null, so readers need no null check.
   */
  private static final long serialVersionUID = -1726826593L;
}

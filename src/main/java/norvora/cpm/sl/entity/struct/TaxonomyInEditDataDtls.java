package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Temporary staging details according to a row of data in the taxonomy
 * metadata workbook.
 */
public final class TaxonomyInEditDataDtls extends Struct<TaxonomyInEditDataDtls> {
  /**
   * Primary key of the staging row; 0 until an ID is assigned.
   */
  public long taxonomyInEditDataID = 0L;

  /**
   * XML staging table containing the values as extracted from the Taxonomy
   * Metadata Excel spreadsheet for this taxonomy term.
   */
  public String taxonomyTermXML = "";

  /**
   * Internally set taxonomy parent term ID so that TaxonomyInEditData entities
   * can be matched for creation of parent-child TaxonomyTerms. Initial value is
   * 0 which indicates that this is a root term.
   */
  public long parentTermID = 0L;

  /**
   * Internally generated Id of taxonomy term that has been created from this
   * staging data.
   */
  public long taxonomyTermID = 0L;

  /**
   * Comma separated list of all new related concepts created on import
   */
  public String relatedConcepts = "";

  /**
   * Concatenated list of related terms found in the Taxonomy Metadata workbook
   * for this taxonomy term.
   */
  public String relatedTerms = "";

  /**
   * The code as extracted from the metadata workbook for this taxonomy term.
   */
  public String code = "";

  /**
   * Comma separated list of use reference PAD identifiers as extracted from the
   * workbook.
   */
  public String useReferencesXML = "";

  /**
   * Old codes for this taxonomy term as extracted from the workbook.
   */
  public String oldCodes = "";

  /**
   * The internally generated identifier of the taxonomy to which this term will
   * be added.
   */
  public long taxonomyVersionID = 0L;

  /**
   * The parent term code indicating where in the taxonomy hierarchy this
   * taxonomy term will be added.
   */
  public String parentTermCode = "";

  /**
   * Indicates whether the data row for this taxonomy metadata item has been
   * examined yet and any necessary user action taken or whether this is
   * still pending.
   */
  public boolean userInputInd = false;

  /**
   * External terms for this taxonomy metadata item.
   */
  public String externalTerms = "";

  /**
   * Indicates whether this term was one loaded from the taxonomy metadata
   * spreadsheet or one captured later in the import process as a user defined
   * custom term.
   */
  public boolean customTermInd = false;

  /**
   * If a custom term, indicates whether it has been published or not.
   */
  public boolean publishedInd = false;

  /**
   * Status of the term (published, draft, etc)
   */
  public String status = "";

  /**
   * Users record status.
   */
  public String recordStatus = "";

  /**
   * Code in uppercase
   */
  public String codeUpper = "";

  /**
   * Boolean value used to indicate if this term has been reviewed already or
   * not.
   */
  public boolean reviewInd = false;

  /**
   * Field used to indicate what changes have been made to the G&S type when
   * loading the GSS new version. For example, if the new G&S name matches an
   * existing name or both the code and name match an existing entry.
   */
  public String reviewType = "";

  /**
   * Reference to import log in which this taxonomy term was loaded
   */
  public long taxonomyImportLogID = 0L;

  /**
   * Version number
   */
  public int versionNo = 0;

  /**
   * Changing this breaks reading previously serialized rows; update it when fields change.
   */
  private static final long serialVersionUID = 152608662L;
}

package norvora.cpm.facade.struct;

/**
 * In-edit taxonomy term with its parent, its status flags, its dates and its translation details.
 * The dates default to the zero date rather than null. The indicators default to false. The string
 * fields default to empty strings, so none of them is ever null.
 */
public final class InEditTaxonomyTermDetails
  extends norvora.util.type.struct.Struct<InEditTaxonomyTermDetails> {

  /** The name of the taxonomy element. */
  public String name = "";

  /** The taxonomy term definition. */
  public String definition = "";

  /** The bibliographic reference. */
  public String bibliographicRef = "";

  /** The taxonomy term comments. */
  public String comments = "";

  /** The name of parent taxonomy term. */
  public String parentName = "";

  /** The used indicator. */
  public boolean isUsedInd = false;

  /** The hasParent indicator. */
  public boolean hasParentInd = false;

  /** The datastoreEntityID of taxonomy term record. */
  public long datastoreEntityID = 0L;

  /** The creation date. */
  public norvora.util.type.Date dateCreated =
    norvora.util.type.Date.kZeroDate;

  /** The last modification date. */
  public norvora.util.type.Date dateLastModified =
    norvora.util.type.Date.kZeroDate;

  /** The facet name to which this taxonomy term belongs to. */
  public String facet = "";

  /** The unique code of the parent taxonomy term. */
  public String parentCode = "";

  /** The parent of the taxonomy term element */
  public long parentID = 0L;

  /** The name and code of the parent taxonomy term. */
  public String parentNameAndCode = "";

  /** The parent published indicator. */
  public boolean parentPublishedInd = false;

  /** The RecordNotFoundException indicator. */
  public boolean recordNotFoundExceptionInd = false;

  /** The InformationMessage. */
  public String informationMessage = "";

  /** The TabName. */
  public String tabName = "";

  /** The airsTaxonomyInd indicator. */
  public boolean airsTaxonomyInd = false;

  /** The taxonomy term details. */
  public norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls dtls =
    new norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls();

  /** The translation type details */
  public TaxonomyTermTranslationTypeDetails translationTypeDetails =
    new TaxonomyTermTranslationTypeDetails();

  private static final long serialVersionUID = -350138900L;
}

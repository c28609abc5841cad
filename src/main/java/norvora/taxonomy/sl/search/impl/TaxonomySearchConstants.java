package norvora.taxonomy.sl.search.impl;

/**
 * Contains String constants for the Taxonomy search.
 */
public class TaxonomySearchConstants {

  /**
   * Constants for dynamic data access
   */
  public final static String kNameTextID = "nameTextID";

  /**
   * Constant field definition for LocaleCode
   */
  public final static String kLocaleCode = "localeCode";

  /**
   * Constant field definition for Taxonomyterm name
   */
  public final static String kTermName = "shortText";

  /**
   * Constant field definition for the taxonomy term search service ID.
   */
  public final static String kTaxonomyTermSearchID =
    "TaxonomyTermSearchService";

  /**
   * Service ID naming the provider-offering taxonomy search, kept apart from kTaxonomyTermSearchID
   * so the two search services are not confused.
   */
  public final static String kPOTaxonomySearchService =
    "POTaxonomySearchService";

  /**
   * Constant field definition for TaxonomyTermID
   */
  public final static String kTaxonomyTermID = "taxonomyTermID";

  /**
   * Constant field definition for ParentTaxonomyTermID
   */
  public final static String kParentTaxonomyTermID = "parentTermID";

  /**
   * Constant field definition for ChildTaxonomyTermIDs
   */
  public final static String kChildTaxonomyTermIDs = "childTaxonomyTermIDs";

  /**
   * Constant field definition for TaxonomyTerm code
   */
  public final static String kCode = "code";

  /**
   * Constant field definition for those UseReferences
   * that use either the concept or the TaxonomyTerm
   */
  public final static String kUserReferenceName = "useReferenceName";

  /**
   * Constant field definition for Locale
   */
  public final static String kLocale = "locale";

  /**
   * Constant field definition for TaxonomyTerm Name
   */
  public final static String kTaxonomyName = "termName";

  /**
   * Constant field definition for TaxonomyTermID
   */
  public final static String kTaxonomyID = "termID";

  /**
   * Constant definition for TaxonomyTerm code
   */
  public static final String kTaxonomyTermCode = "code";

  /**
   * Constant definition for ProviderOfferingID
   */
  public static final String kProviderOfferingID = "providerOfferingID";

  /**
   * Constant definition for uppercased Taxonomy code
   */
  public static final String kTruncatedCode = "codeUpper";

  /**
   * Constant definition for default value in indexes
   */
  public static final String kIndexDummy = "dummy";

  /**
   * Constant to distinguish UseReference Indexes
   */
  public static final String kUseReferenceIndex = "UseReferenceIndex";

  /**
   * Constant to distinguish RelatedConcept Indexes
   */
  public static final String kRelatedConceptIndex = "RelatedConceptIndex";

  /**
   * Constant for the TaxonomyTerm entity name
   */
  public static final String kTaxonomyTermEntity = "TaxonomyTerm";

  /**
   * String constant definition for "*"
   */
  public static final String kIndexSeperator = "*";

  /**
   * String constant definition for "\t"
   */
  public static final String kIndexTab = "\t";

  /**
   * String constant definition to link the POTaxonomyLink entity
   */
  public static final String kPOTaxonomyIndexLinkName = "POTaxonomyIndexLink";

  /**
   * String constant definition for taxonomy term IDs
   */
  public static final String kTaxonomyTermIDs = "taxonomyIDs";

  /**
   * String constant definition to check whether the UseReferenceNameLink row is
   * indexed
   */
  public static final String kIndexingStatusUsed = "Used";

  /**
   * String constant definition to check whether the UseReferenceNameLink row is
   * not indexed
   */
  public static final String kIndexingStatusNew = "New";

  /**
   * String constant definition to flag no Concept being referred
   */
  public static final String kRelatedConceptDummy = "$$NoRelatedConcept$$";

  /**
   * String constant definition to flag no UseReference being referred
   */
  public static final String kUseReferenceDummy = "$$NoUseReference$$";

  /**
   * String constant definition to flag no Child references
   */
  public static final String kChildTermsDummy = "$$NoChildTerms$$";

  /**
   * String constant definition to flag no Parent reference
   */
  public static final String kParentDummy = "$$NoParent$$";

  /**
   * String Constant for a Space Sepator " "
   */
  public final static String kSpaceSepator = " ";

  /**
   * String Constant for a Tilde Separator "~"
   */
  public final static String kTildSeparator = "~";

  /**
   * String constant definition for referring RelatedTerms Action pages
   */
  public final static String kRelatedTermAction = "RelatedConceptsAction";

  /**
   * String constant definition for referring ProviderOfferings Action pages
   */
  public final static String kProviderOfferingsAction = "ProviderOfferingsAction";

  /**
   * String constant definition for id
   */
  public static final String kChildTerm = "childTerms";

  /**
   * String constant definition for id
   */
  public static final String kParentTerm = "parentTerm";

  /**
   * String constant definition for id
   */
  public static final String kChildTaxonomyTermNames = "childTaxonomyTermNames";

  /**
   * String constant definition for id
   */
  public static final String kParentTermName = "parentTermName";

  /**
   * String constant definition for ChildTermNames
   */
  public static final String kChildTermNames = "childTermNames";

  /**
   * String constant definition for id
   */
  public static final String kParentTermNames = "parentTermName";

  /**
   * String constant definition for dummy profshlprovideroffering index
   */
  public static final String kDummyProviderIndex = "&noindexes&";

  /**
   * String constant definition for id
   */
  public static final String kRelatedConceptName = "relatedConceptName";

  /**
   * String constant definition for Status
   */
  public static final String kStatus = "status";

  /**
   * String constant definition for open brackets
   */
  public static final String kOpenBracket = "(";

  /**
   * String constant definition for close brackets
   */
  public static final String kCloseBracket = ")";

  /**
   * String constant definition for a comma surrounded by spaces " , "
   */
  public static final String kSpaceComma = " , ";

  /**
   * constant to be used in the exception String
   */
  public final static String poStatus = "status";

  /**
   * Constants declaration for Index Status
   */
  public final static String kIndexStatus = "indexStatus";

  /**
   * Constants declaration for Taxonomy Locale
   */
  public final static String kTaxonomyLocale = "taxonomyLocale";

  /**
   * Constants declaration for "-"
   */
  public final static String kHyphen = "-";

  /**
   * Constants declaration for ""
   */
  public final static String kNoSpace = "";

  /**
   * Constants declaration for KeyWordTermCode
   */
  public static final String kKeyWordTermCode = "keyWordTermCode";

  /**
   * Constants declaration for Strip
   */
  public static final String kStrip = "\\s";

  /**
   * Constants declaration for Chunk
   */
  public static final String kChunkKey = "chunkKey";

  /**
   * Variable to define a dot character
   */
  public static final String kDot = ".";

}

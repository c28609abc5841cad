package norvora.taxonomy.impl;

/**
 * Class holds the Attribute Names and properties file names used by the Taxonomy
 * Term creation page and page descriptor.
 */
public abstract class TaxonomyConstants {

  /** Add Action name */
  public static final String kAddAction = "Add";

  /** Back Action name */
  public static final String kBackAction = "Back";

  /** BibliographicReferences Attribute */
  public static final String kBibliographicReferencesAttribute = "BibliographicReferences";

  /** Closed bracket */
  public static final String kClosedBracket = ")";

  /** Code Attribute */
  public static final String kCodeAttribute = "Code";

  /** Comments Attribute */
  public static final String kCommentsAttribute = "Comments";

  /** Create Taxonomy Term Wizard */
  public static final String kCreateTaxonomyTermWizard = "TaxonomyTerm.properties";

  /** DateCreated Attribute */
  public static final String kDateCreatedAttribute = "DateCreated";

  /** DateLastModified Attribute */
  public static final String kDateLastModifiedAttribute = "DateLastModified";

  /** Definition Attribute */
  public static final String kDefinitionAttribute = "Definition";

  /** Facet Attribute */
  public static final String kFacetAttribute = "Facet";

  /** Name Attribute */
  public static final String kNameAttribute = "Name";

  /** Next Action name */
  public static final String kNextAction = "Next";

  /** Open bracket */
  public static final String kOpenBracket = "(";

  /** RelatedConcepts Attribute */
  public static final String kRelatedConceptsAttribute = "RelatedConcepts";

  /** RelatedTerms Attribute */
  public static final String kRelatedTermsAttribute = "RelatedTerms";

  /** Save Action */
  public static final String kSaveAction = "Save";

  /** Exist string */
  public static final String kExist = "Existing";

  /** SaveAndExit Action */
  public static final String kSaveAndExitAction = "SaveAndExit";

  /** Status Attribute */
  public static final String kStatusAttribute = "Status";

  /** Store Action */
  public static final String kStoreAction = "Store";

  /** Use References Attribute */
  public static final String kUseReferencesAttribute = "UseReferences";

  /** white space */
  public static final String kWhiteSpace = "\\s";

  /** Custom Concept Attribute */
  public static final String kCustomConceptAttribute = "CustomConcept";

  /** Looks up the specified wizard */
  public static final String kCreateRelatedConceptWizard1 = "RelatedConceptWizard1.properties";

  /** Looks up the specified wizard */
  public static final String kCreateRelatedConceptElementWizard1 = "RelatedConceptElementWizard1.properties";

  /** Looks up the specified wizard */
  public static final String kCreateRelatedConceptElementWizard2 = "RelatedConceptElementWizard2.properties";

  /** TaxonomyTerms Attribute */
  public static final String kTaxonomyTermsAttribute = "TaxonomyTerms";

  /** SearchCode Attribute */
  public static final String kSearchCodeAttribute = "SearchTermCode";

  /** SearchName Attribute */
  public static final String kSearchNameAttribute = "SearchTermName";

  /** SaveAll Action */
  public static final String kSaveFromWizardAction = "SaveAll";

  /** SearchPerformedInd Attribute */
  public static final String kSearchPerformedIndAttribute = "SearchPerformedInd";

  /** Reset Action */
  public static final String kResetSearchAction = "Reset";

  /** TAXONOMY element */
  public static final String kTaxonomyRootElement = "taxonomy";

  /** name attribute */
  public static final String kTaxonomyNameAttribute = "name";

  /** release date attribute */
  public static final String kReleaseDateAttribute = "releaseDate";

  /** country attribute */
  public static final String kCountryAttribute = "country";

  /** language attribute */
  public static final String kLanguageAttribute = "language";

  /** language ENGLISH */
  public static final String kEnglishLanguage = "eng";

  /** language FRENCH */
  public static final String kFrenchLanguage = "fr";

  /** MAPPING */
  public static final long kTaxonomyMappingResourceID = 3009;

  /** MAPPING */
  public static final long kTaxonomyElementMappingResourceID = 3010;

  /** XML file extension */
  public static final String kXMLFileExtension = ".xml";

  /** TIME */
  public static final String kTime = "T";

  /** Path separator */
  public static final String kFilePathSeparator = "\\";

  /** ExistingAndAddMore */
  public static final String kExistingAndAddMore = "ExistAddMore";

  /** SaveAndAddMore */
  public static final String kSaveAndAddMore = "SaveAndAddMore";

  /**
   * Action name for saving the current entry and then returning to add another, after a
   * confirmation step.
   */
  public static final String kSaveAndAddMoreConfirm = "SaveAndAddMoreConfirm";

  /** SaveConfirm */
  public static final String kSaveActionConfirm = "SaveConfirm";

  /**
   * Name of the version attribute read alongside the taxonomy root element attributes.
   */
  public static final String kVersionAttribute = "version";

  /**
   * Processing identifier used while a taxonomy version is being published.
   */
  public static final String kTaxonomyPublishProcessing = "TAXONOMYPUBLISHPROCESS";

  /**
   * Number of records handled per batch during taxonomy processing.
   */
  public static final int kBatchSize = 300;

  /**
   * Upper bound on a batch; kept above kBatchSize so a full batch of 300 stays inside the 320
   * limit.
   */
  public static final int kMaxBatchLimit = 320;

  /**
   * Minimum number of characters a search criterion must contain before a search runs.
   */
  public static final int kMinSearchCriterion = 3;

  /**
   * Maximum number of rows returned by a term search.
   */
  public static final int kSearchResultLimit = 30;

  /**
   * Opening delimiter placed around a term code in displayed labels.
   */
  public static final char kOpeningBrace = '[';

  /**
   * A non-breaking space (U+00A0), not an ordinary space, so the label is not wrapped or trimmed
   * at this point.
   */
  public static final char kSpace = '\u00A0';

  /**
   * Closing delimiter matching kOpeningBrace.
   */
  public static final char kClosingBrace = ']';

  /**
   * Suffix marking a term that exists only in the in-edit version.
   */
  public static final String kTermInEditInd = "(In Edit)";

  /**
   * Character encoding used when reading and writing taxonomy XML.
   */
  public static final String kXMLEncoding = "UTF-8";
  
  /**
   * Display text for kBibliographicReferencesAttribute.
   */
  public static final String kBibliographicReferencesAttributeDescription =  "Bibliographic References";
  
  /**
   * Display text for kUseReferencesAttribute.
   */
  public static final String kUseReferencesAttributeDescription = "Use References";
  
  /**
   * Display text for kRelatedTermsAttribute; the shown label differs from the attribute name.
   */
  public static final String kRelatedTermsAttributeDescription = "See Also References";
  
  /**
   * Display text for kRelatedConceptsAttribute.
   */
  public static final String kRelatedConceptsAttributeDescription = "Related Concepts";
  
  /** Import Taxonomy page */
  public static final String kImportTaxonomyPage = "ProviderManagement_importTaxonomyPage.do";
  
  /** Update Taxonomy page */
  public static final String kUpdateTaxonomyPage = "ProviderManagement_updateTaxonomyPage.do";

  /**
   * Action name for accepting changes to an in-edit term.
   */
  public static final String kAcceptChangesAction = "Accept";
  
  /**
   * Action name for rejecting a term.
   */
  public static final String kRejectTermAction = "Reject";
  
  /** View In Edit Taxonomy Version */
  public static final String kViewInEditTaxonomyVersionPage = "ProviderManagement_browseInEditTaxonomyTermPage.do";
  
  /** View Published Taxonomy Version */
  public static final String kViewPublishedTaxonomyVersionPage = "ProviderManagement_browseTaxonomyTermsPage.do";
  
  /** Delete Action */
  public static final String kDeleteAction = "Delete";
  
  /** Delete And Replace Action */
  public static final String kDeleteAndReplaceAction = "DeleteReplace";
  
  /** View In Edit Taxonomy term */
  public static final String kViewInEditTaxonomyTermPage = "ProviderManagement_viewInEditTaxonomyTermPage.do";
  
  /** View Published Taxonomy term */
  public static final String kViewPublishedTaxonomyTermPage = "ProviderManagement_viewTaxonomyTermPage.do";
  
  /** In Edit Create Taxonomy term */
  public static final String kCreateTaxonomyTermInEditVersionWizard = "TaxonomyTermCreateWizard2.properties";

  /** InEdit Create Taxonomy Term wizard */
  public static final String kCreateTaxonomyTermInEditVersionInitialWizard = "TaxonomyTermCreateWizard1.properties";

  /** Publish Create Taxonomy term */
  public static final String kCreateTaxonomyTermInPublishedVersionWizard = "TaxonomyTermCreateWizard4.properties";

  /** Publish Create Taxonomy Term wizard */
  public static final String kCreateTaxonomyTermInPublishedVersionInitialWizard = "TaxonomyTermCreateWizard3.properties";

  /** Looks up the specified wizard */
  public static final String kCreateRelatedConceptWizard2 = "RelatedConceptWizard2.properties";
  
  /**
   * Action name for deleting all selected items at once.
   */
  public static final String kDeleteAllAction = "DeleteAll";
  
  /** Import first Taxonomy translation page */
  public static final String kImportFirstTaxonomyTranslationPage = "ProviderManagement_importNewTranslationTaxonomyPage.do";
  
  /** Import Taxonomy translation page */
  public static final String kImportTaxonomyTranslationPage = "ProviderManagement_importTranslationTaxonomyPage.do";
  
  /** Next Action name */
  public static final String kNext1Action = "Next1";

  /** Back Action name */
  public static final String kBack1Action = "Back1";

  /** Taxonomy Synch ID */
  public static final long kTaxonomyGSSSynchID = 3001L;
  
  /** Related Concept  */
  public static final String kRelatedConceptPreviewFromPublishedViewPage = "ProviderManagement_addRelatedConceptFromPublishedTermViewPage.do";
  
  /** Related Concept  */
  public static final String kRelatedConceptElementPreviewFromInEditViewPage = "ProviderManagement_addRelatedConceptFromInEditTermViewPage.do";
  
  /** Related Term  */
  public static final String kAddRelatedTermsFromPublishedViewPage = "ProviderManagement_addRelatedTermsFromPublishedTermViewPage.do";
  
  /** Related Term  */
  public static final String kAddRelatedTermsFromInEditViewPage = "ProviderManagement_addRelatedTermFromInEditTermViewPage.do";
  
  /** Edit menu ID  */
  public static final String kEditMenuID = "Edit";
  
  /** Edit Use ReferenceID  */
  public static final String kNewUseReferencesMenuID = "NewUseReference";
  
  /** Edit Related concept ID  */
  public static final String kNewRelatedConceptMenuID = "NewRelatedConcept";
  
  /** Edit Related Term ID  */
  public static final String kNewRelatedTermMenuID = "NewRelatedTerm";
  
  /** Edit Term Delete */
  public static final String kDeleteTermMenuID = "DeleteTerm";

  /** taxonomy term IDs */
  public static final String kTaxonomyTermID = "taxonomyTermID";
  
  /**
   * Navigation ID of the page listing terms in edit.
   */
  public static final String kTermsInEditNavID = "TermsInEdit";
  
}

package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.COUNTRYEntry;
import norvora.codetable.impl.LOCALEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.facade.struct.InformationalMessage;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.sl.entity.fact.ExtSysClassifnElementFactory;
import norvora.cpm.sl.entity.fact.RelatedConceptElementFactory;
import norvora.cpm.sl.entity.fact.TaxonomyInEditDataFactory;
import norvora.cpm.sl.entity.intf.ExtSysClassifnElement;
import norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtls;
import norvora.cpm.sl.entity.struct.ExtSysClassifnElementKey;
import norvora.cpm.sl.entity.struct.ReadByExtSysCodeIn;
import norvora.cpm.sl.entity.struct.ReadByRelatedConceptCodeIn;
import norvora.cpm.sl.entity.struct.RelatedConceptElementDtls;
import norvora.cpm.sl.entity.struct.RelatedConceptElementKey;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataCode;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey;
import norvora.cpm.sl.fact.TaxonomyImportLogFactory;
import norvora.cpm.sl.struct.TaxonomyImportLogDtls;
import norvora.message.TAXONOMYTERM;
import norvora.message.impl.TAXONOMYVERSIONExceptionCreator;
import norvora.taxonomy.util.impl.ExternalTerm;
import norvora.taxonomy.util.impl.ExternalTermData;
import norvora.taxonomy.util.impl.RelatedConceptData;
import norvora.taxonomy.util.impl.Taxonomy;
import norvora.taxonomy.util.impl.TaxonomyData;
import norvora.taxonomy.util.impl.TaxonomyLocale;
import norvora.taxonomy.util.impl.TextTranslation;
import norvora.taxonomy.util.impl.UseReferences;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.internal.resources.fact.AppResourceFactory;
import norvora.util.internal.resources.intf.AppResource;
import norvora.util.internal.resources.struct.AppResourceDtls;
import norvora.util.internal.resources.struct.AppResourceKey;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Blob;
import norvora.util.type.Date;
import norvora.util.type.StringHelper;
import norvora.util.type.UniqueID;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.mapping.MappingException;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Implementation class of the <code>ImportTaxonomy</code> interface.
 */

public class ImportTaxonomyImpl implements ImportTaxonomy {
  /**
   * This attribute is used to store the mapping XML in blob form, loaded on
   * first use and used for marshalling operations.
   */
  protected Blob mappingXML;

  /**
   * Running count of the terms processed, used to flush the batches.
   */
  protected int recordCount;

  /**
   * Attributes to hold all the external terms
   */

  protected Hashtable<String, ExternalTerm> externalTermTable =
    new Hashtable<String, ExternalTerm>();

  @Inject
  protected ExternalSystemClassificationDAO externalSystemClassificationDAO;

  @Inject
  protected RelatedConceptDAO relatedConceptDAO;

  protected Set<String> relatedConceptNames = new HashSet<String>();

  /**
   * Maintaining the list of all the related concepts
   */
  protected Hashtable<String, norvora.taxonomy.util.impl.RelatedConcept> relatedConceptTable =
    new Hashtable<String, norvora.taxonomy.util.impl.RelatedConcept>();

  /**
   * Attributes to import taxonomy data into Taxonomy In Edit Data entity
   * objects.
   */
  protected norvora.cpm.sl.intf.TaxonomyImportLog taxonomyImportLogObj;

  @Inject
  protected TaxonomyInEditDataConverter taxonomyInEditDataConverter;

  protected norvora.cpm.sl.entity.intf.TaxonomyInEditData taxonomyInEditDataObj;

  /**
   * Variables to store the existing taxonomy containing code and names.
   */
  protected Set<String> taxonomyTermCodes = new HashSet<String>();

  @Inject
  protected TaxonomyTermDAO taxonomyTermDAO;

  protected Set<String> taxonomyTermNames = new HashSet<String>();

  /**
   * DAO for TaxonomyVersion Entity
   */
  @Inject
  protected TaxonomyVersionDAO taxonomyVersionDAO;

  /**
   * DAO for TaxonomyVersionData Entity
   */
  @Inject
  protected TaxonomyVersionDataDAO taxonomyVersionDataDAO;

  protected Set<String> useReferenceNames = new HashSet<String>();

  /**
   * Default constructor for the class.
   */
  protected ImportTaxonomyImpl() {

    // The @Inject fields are filled here, so this must run before any DAO or converter is used.
    GuiceWrapper.getInjector().injectMembers(this);

    // One entity object each is shared by every method, so their batch sizes and queued rows
    // persist across calls on this instance.
    taxonomyInEditDataObj = TaxonomyInEditDataFactory.newInstance();
    taxonomyImportLogObj = TaxonomyImportLogFactory.newInstance();

  }

  /**
   * Creates the import log for all the successful and failed imports. The
   * description field is to store all the failure messages.
   *
   * @param taxonomyTerm The imported term.
   * @param existingTerm The corresponding existing term.
   * @param taxonomyVersionDataID The taxonomy version data ID.
   * @param importType The type of import
   * @param description The description of the log message.
   * @param locale The locale code.
   * @return The ID of the import log created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public long createImportLog(
    final norvora.taxonomy.util.impl.TaxonomyTerm taxonomyTerm,
    final TaxonomyTerm existingTerm, final long taxonomyVersionDataID,
    final TAXONOMY_TERM_IMPORT_TYPEEntry importType,
    final String description, final String locale)
    throws AppException, InformationalException {

    final TaxonomyImportLogDtls taxonomyImportLogDtls =
      new TaxonomyImportLogDtls();

    taxonomyImportLogDtls.taxonomyImportLogID = UniqueID.nextUniqueID();
    taxonomyImportLogDtls.newCode = taxonomyTerm.getCode();
    taxonomyImportLogDtls.newName = taxonomyTerm.getName();
    taxonomyImportLogDtls.newDefinition = taxonomyTerm.getDefinition();
    taxonomyImportLogDtls.taxonomyVersionDataID = taxonomyVersionDataID;
    taxonomyImportLogDtls.createdDate =
      parseDate(taxonomyTerm.getCreatedDate());
    taxonomyImportLogDtls.modifiedDate =
      parseDate(taxonomyTerm.getLastModifiedDate());
    taxonomyImportLogDtls.importType = importType.getCode();
    taxonomyImportLogDtls.description = description;

    // The old values are logged only when an existing term is passed. Its name and definition are
    // read in the given locale.
    if (existingTerm != null) {

      taxonomyImportLogDtls.oldCode = existingTerm.getCode();
      taxonomyImportLogDtls.oldName =
        existingTerm.getName(LOCALEEntry.get(locale));
      taxonomyImportLogDtls.oldDefinition =
        existingTerm.getDefinition(LOCALEEntry.get(locale));

    }

    taxonomyImportLogObj.createImportLogs(taxonomyImportLogDtls);

    // The counter is the shared field that marshal and the term-translation methods raise once per
    // term, including subterms. This method never changes it. A flush therefore happens on every
    // log call made while the count is a multiple of 300, which stays below the batch size of 320
    // set by the callers. The final partial batch is left for the caller's own execute call.
    if (0 == recordCount % 300) {

      taxonomyImportLogObj.createImportLogs$execute();

    }

    return taxonomyImportLogDtls.taxonomyImportLogID;

  }

  /**
   * Adds all the related concepts elements, external terms and taxonomy terms
   * to the TaxonomyInEditData table.
   *
   * @param taxonomyVersionData The taxonomy version data to be imported.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void createTaxonomyInEditData(
    final TaxonomyVersionData taxonomyVersionData)
    throws AppException, InformationalException {

    final Taxonomy taxonomy = unmarshal(taxonomyVersionData);
    final String locale = taxonomyVersionData.getLocale().getCode();

    if (taxonomy == null) {

      return;
    }

    // The related-concept and external-term tables must be filled before the next two calls,
    // because both of them only iterate these tables. validateTermData also relies on the tables
    // during marshal.
    populateTaxonomyDataMaps(taxonomy.getTaxonomyTerms());

    createRelatedConceptElements(taxonomyVersionData);
    createExternalTermElements(taxonomyVersionData);

    // Batch sizes must be set before marshal queues any rows.
    taxonomyImportLogObj.createImportLogs$setBatchSize(320);
    taxonomyInEditDataObj.importTaxonomyData$setBatchSize(320);
    marshal(taxonomy.getTaxonomyTerms(),
      (Long) taxonomyVersionData.getID(), null, locale);
    // These calls flush whatever remains below the 300-record flush threshold, so the last partial
    // batch of terms and logs is written.
    taxonomyInEditDataObj.importTaxonomyData$execute();
    taxonomyImportLogObj.createImportLogs$execute();

    // The status moves to IN_EDIT only from SUBMITTED_FOR_IMPORT. Any other state, such as
    // IMPORT_FAILED set during conversion, is left as it is.
    if (TAXONOMY_VERSION_STATUSEntry.SUBMITTED_FOR_IMPORT
      .equals(taxonomyVersionData.getLifecycleState())) {

      taxonomyVersionData.setStatus(TAXONOMY_VERSION_STATUSEntry.IN_EDIT);
      taxonomyVersionData.modify();
    }
  }

  /**
   * Adds translations on all the related concepts elements, external terms and
   * taxonomy terms.
   *
   * @param taxonomyVersionData The taxonomy version data to be imported.
   * @param inEditVersionExists This flag specifies if an in edit version
   *        already exists.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void createTaxonomyInEditDataTranslations(
    final TaxonomyVersionData taxonomyVersionData,
    final boolean inEditVersionExists)
    throws AppException, InformationalException {

    final Taxonomy taxonomy = unmarshal(taxonomyVersionData);
    final String locale = taxonomyVersionData.getLocale().getCode();

    if (taxonomy == null) {

      return;
    }

    populateTaxonomyDataMaps(taxonomy.getTaxonomyTerms());

    taxonomyImportLogObj.createImportLogs$setBatchSize(320);
    taxonomyInEditDataObj.importTaxonomyData$setBatchSize(320);
    taxonomyInEditDataObj.addTranslations$setBatchSize(320);

    // With an in-edit version, existing TaxonomyInEditData rows get the new locale added to them.
    // Otherwise new rows are built on top of the published translations.
    if (inEditVersionExists) {

      addTranslationsToInEditConcepts(taxonomyVersionData);
      addTranslationsToInEditExternalTerms(taxonomyVersionData);
      addTranslationToInEditTerms(taxonomy.getTaxonomyTerms(),
        (Long) taxonomyVersionData.getID(), null, locale);
      // Both batches are flushed here because the in-edit path queues both translation updates and
      // new term rows.
      taxonomyInEditDataObj.addTranslations$execute();
      taxonomyInEditDataObj.importTaxonomyData$execute();

    } else {

      addTranslationsToPublishedConcepts(taxonomyVersionData);
      addTranslationsToPublishedExternalTerms(taxonomyVersionData);
      addTranslationToPublishedTerms(taxonomy.getTaxonomyTerms(),
        (Long) taxonomyVersionData.getID(), null, locale);
      taxonomyInEditDataObj.importTaxonomyData$execute();

    }

    // This flushes the log batch after the term data has been written on either path.
    taxonomyImportLogObj.createImportLogs$execute();

    if (TAXONOMY_VERSION_STATUSEntry.SUBMITTED_FOR_IMPORT
      .equals(taxonomyVersionData.getLifecycleState())) {

      taxonomyVersionData.setStatus(TAXONOMY_VERSION_STATUSEntry.IN_EDIT);
      taxonomyVersionData.modify();
    }
  }

  /**
   * Gets the existing non-custom taxonomy version whose release date and
   * country match the taxonomy XML, otherwise creates a new taxonomy version
   * record. This returned taxonomy version will be used to create the import
   * log and taxonomy version data records.
   *
   * @param taxonomyXML Taxonomy XML field.
   * @param taxonomyXSD Taxonomy XSD field.
   * @return The taxonomy version.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TaxonomyVersion getTaxonomyVersion(final Blob taxonomyXML,
    final Blob taxonomyXSD) throws AppException, InformationalException {

    final LOCALEEntry locale = TaxonomyLocale.getLocale();
    final Hashtable<String, String> taxonomyAttributes =
      parseTaxonomyXML(taxonomyXML);

    final int dateLength = 10;
    // The country attribute is upper-cased before the code-table lookup, so "us" and "US" resolve
    // to the same entry. If the attribute is missing, get returns null and toUpperCase throws.
    final COUNTRYEntry country = COUNTRYEntry
      .get(taxonomyAttributes.get("country").toUpperCase());
    final String releaseDateAttribute =
      taxonomyAttributes.get("releaseDate");
    final Set<TaxonomyVersion> taxonomyVersions =
      taxonomyVersionDAO.readAll();

    for (final TaxonomyVersion existingTaxonomyVersion : taxonomyVersions) {

      // Only the first 10 characters of each version string are compared, which is the date part.
      // For example, "2012-03-01T00:00:00" matches "2012-03-01". Custom versions are never reused.
      // Both strings must be at least 10 characters long, or substring throws.
      if (!existingTaxonomyVersion.isCustomVersion()
        && existingTaxonomyVersion.getVersion().substring(0, dateLength)
          .equals(releaseDateAttribute.substring(0, dateLength))
        && country.equals(existingTaxonomyVersion.getCountry())) {

        return existingTaxonomyVersion;
      }
    }

    final TaxonomyVersion taxonomyVersion = taxonomyVersionDAO.newInstance();

    taxonomyVersion.setName(locale, taxonomyAttributes.get("name"));
    taxonomyVersion.setCountry(country);
    taxonomyVersion.setTaxonomyXSD(taxonomyXSD);
    taxonomyVersion.setVersion(releaseDateAttribute);
    taxonomyVersion.insert();

    return taxonomyVersion;

  }

  /**
   * Gets all the taxonomy attributes from the XML document.
   *
   * @param taxonomyXML Taxonomy XML field.
   * @return All the taxonomy attributes
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public Hashtable<String, String> parseTaxonomyXML(final Blob taxonomyXML)
    throws AppException, InformationalException {

    final Hashtable<String, String> taxonomyVersionDetails =
      new Hashtable<String, String>();

    // The blob bytes are decoded with the platform default charset before parsing.
    final StringReader stringReader =
      new StringReader(new String(taxonomyXML.copyBytes()));
    final SAXBuilder builder = new SAXBuilder();

    // Do not resolve external entities or DTDs from the uploaded document
    builder.setFeature(
      "http://xml.org/sax/features/external-general-entities", false);
    builder.setFeature(
      "http://xml.org/sax/features/external-parameter-entities", false);
    builder.setFeature(
      "http://apache.org/xml/features/nonvalidating/load-external-dtd",
      false);

    Document document = null;

    try {

      document = builder.build(stringReader);

    } catch (final JDOMException jde) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYVERSIONExceptionCreator
            .ERR_TAXONOMYVERSION_FV_PARSING_XML_ERROR(),
          "b", 4);

      ValidationHelper.failIfErrorsExist();

    } catch (final IOException ioe) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYVERSIONExceptionCreator
            .ERR_TAXONOMYVERSION_FV_PARSING_XML_ERROR(),
          "b", 6);

      ValidationHelper.failIfErrorsExist();
    }

    final Element rootElement = document.getRootElement();

    taxonomyVersionDetails.put("name",
      rootElement.getAttribute("name").getValue());
    taxonomyVersionDetails.put("releaseDate",
      rootElement.getAttribute("releaseDate").getValue());
    taxonomyVersionDetails.put("country",
      rootElement.getAttribute("country").getValue());
    taxonomyVersionDetails.put("language",
      rootElement.getAttribute("language").getValue());

    return taxonomyVersionDetails;
  }

  /**
   * Parses the version of the Taxonomy XSD document.
   *
   * @param taxonomyXSD The taxonomy XSD document.
   * @return Any informational and warning messages.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMessageList parseTaxonomyXSD(final Blob taxonomyXSD)
    throws AppException, InformationalException {

    final InformationalMessageList informationalMessageList =
      new InformationalMessageList();
    final InformationalManager informationalManager =
      TransactionInfo.getInformationalManager();

    final StringReader stringReader =
      new StringReader(new String(taxonomyXSD.copyBytes()));
    final SAXBuilder builder = new SAXBuilder();

    // Do not resolve external entities or DTDs from the uploaded document
    builder.setFeature(
      "http://xml.org/sax/features/external-general-entities", false);
    builder.setFeature(
      "http://xml.org/sax/features/external-parameter-entities", false);
    builder.setFeature(
      "http://apache.org/xml/features/nonvalidating/load-external-dtd",
      false);

    Document document = null;

    try {

      document = builder.build(stringReader);

    } catch (final JDOMException jde) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYVERSIONExceptionCreator
            .ERR_TAXONOMYVERSION_FV_PARSING_XML_ERROR(),
          "b", 7);

      ValidationHelper.failIfErrorsExist();

    } catch (final IOException ioe) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYVERSIONExceptionCreator
            .ERR_TAXONOMYVERSION_FV_PARSING_XML_ERROR(),
          "b", 5);

      ValidationHelper.failIfErrorsExist();
    }

    final Element rootElement = document.getRootElement();
    final String xsdVersion = rootElement.getAttribute("version").getValue();

    // The XSD version is reported as a warning, so it ends up in the list returned below.
    if (!StringUtil.isNullOrEmpty(xsdVersion)) {

      ValidationManagerFactory
        .getManager()
        .addInfoMgrExceptionWithLookup(
          TAXONOMYVERSIONExceptionCreator
            .INF_TAXONOMYVERSION_XRV_SCHEMA_VERSION_USED_FOR_IMPORT(
              xsdVersion),
          "",
          InformationalElement.InformationalType.kWarning,
          "b", 0);

    }

    // All informational messages already in the transaction are returned, not only the
    // schema-version warning.
    final String[] warnings =
      informationalManager.obtainInformationalAsString();

    for (final String warning : warnings) {

      final InformationalMessage infoMessage = new InformationalMessage();

      infoMessage.messageTest = warning;
      informationalMessageList.dtls.addRef(infoMessage);

    }

    return informationalMessageList;
  }

  /**
   * Decides whether translations are added to an existing in edit or
   * published version, or whether new in edit data is created.
   *
   * @param taxonomyVersionData The taxonomy version data to be imported.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void processTaxonomy(final TaxonomyVersionData taxonomyVersionData)
    throws AppException, InformationalException {

    boolean inEditVersionExists = false;
    boolean publishedVersionExists = false;

    final Set<TaxonomyVersionData> taxonomyVersionDataSet =
      taxonomyVersionData.getTaxonomyVersion().getTaxonomyVersionData();

    for (final TaxonomyVersionData versionData : taxonomyVersionDataSet) {

      // The state of every version data under the same taxonomy version is checked, including this
      // one.
      if (TAXONOMY_VERSION_STATUSEntry.IN_EDIT
        .equals(versionData.getLifecycleState())) {

        inEditVersionExists = true;

      } else if (TAXONOMY_VERSION_STATUSEntry.PUBLISHED
        .equals(versionData.getLifecycleState())) {

        publishedVersionExists = true;
      }
    }

    // An in-edit version takes precedence over a published one. A full import of new data happens
    // only when the taxonomy version has neither.
    if (inEditVersionExists) {

      createTaxonomyInEditDataTranslations(taxonomyVersionData, true);

    } else if (publishedVersionExists) {

      createTaxonomyInEditDataTranslations(taxonomyVersionData, false);

    } else {

      createTaxonomyInEditData(taxonomyVersionData);
    }
  }

  /**
   * Validates generic attributes (like valid file type) of the taxonomy XML
   * document and validates the taxonomy XML document against the taxonomy XSD
   * provided.
   *
   * @param taxonomyXML Taxonomy XML field.
   * @param taxonomyXSD The taxonomy XSD document.
   * @param fileName The taxonomy file name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void validateTaxonomyXML(final Blob taxonomyXML,
    final Blob taxonomyXSD, final String fileName)
    throws AppException, InformationalException {

    final InputStream inputStreamXML =
      new ByteArrayInputStream(taxonomyXML.copyBytes());

    if (!StringHelper.isEmpty(fileName)) {

      final File taxonomyFile = new File(fileName);
      boolean isXMLFile = false;

      if (taxonomyFile.exists()) {

        isXMLFile = taxonomyFile.getName().endsWith(".xml");
      } else {

        // When the name is not a file on this machine, only the part after the last backslash is
        // tested. If there is no backslash, lastIndexOf returns -1, the +1 makes it 0, and the
        // whole name is kept. The ".xml" test is case-sensitive, so "TAX.XML" is rejected.
        final int lastPathSeparator = fileName.lastIndexOf("\\") + 1;
        final String parsedFileName =
          fileName.substring(lastPathSeparator, fileName.length());

        isXMLFile = parsedFileName.endsWith(".xml");
      }
      if (!isXMLFile) {

        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            TAXONOMYVERSIONExceptionCreator
              .ERR_TAXONOMYVERSION_FV_FILE_MUST_BE_XML(),
            "b", 0);

        ValidationHelper.failIfErrorsExist();

      }
    }

    InputStream inputStreamXSD = null;

    // An empty XSD upload means "use a stored schema". Otherwise the uploaded XSD is used as
    // given.
    if (taxonomyXSD.length() == 0) {

      final List<TaxonomyVersion> taxonomyVersions =
        sortTaxonomyVersions(taxonomyVersionDAO.readAll());

      // This reports the failure when there are no taxonomy versions at all, because then no
      // stored schema can be looked up. failIfErrorsExist ends the call here.
      if (taxonomyVersions.isEmpty()) {

        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            TAXONOMYVERSIONExceptionCreator
              .ERR_TAXONOMYVERSION_XRV_SCHEMA_VERSION_NOT_EXISTS(),
            "b", 0);

        ValidationHelper.failIfErrorsExist();
      }

      // Use the XSD of the latest version that has one
      for (final TaxonomyVersion taxonomyVersion : taxonomyVersions) {

        if (taxonomyVersion.getTaxonomyXSD().length() != 0) {

          inputStreamXSD = new ByteArrayInputStream(
            taxonomyVersion.getTaxonomyXSD().copyBytes());
          break;
        }
      }
    } else {

      inputStreamXSD = new ByteArrayInputStream(taxonomyXSD.copyBytes());
    }

    final Source xmlFile = new StreamSource(inputStreamXML);
    final Source xsdFile = new StreamSource(inputStreamXSD);
    final SchemaFactory schemaFactory = SchemaFactory
      .newInstance("http://www.w3.org/2001/XMLSchema");

    try {

      // Do not load external DTDs or schemas while compiling the XSD
      schemaFactory.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
      schemaFactory.setProperty(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");

      final Schema schema = schemaFactory.newSchema(xsdFile);
      final Validator validator = schema.newValidator();

      // Do not load external DTDs while validating the uploaded document
      validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
      validator.setProperty(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");
      validator.validate(xmlFile);

    } catch (final SAXException saxe) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYVERSIONExceptionCreator
            .ERR_TAXONOMYVERSION_XRV_XML_CANNOT_VALIDATE_AGAINST_XSD(),
          "b", 1);

      ValidationHelper.failIfErrorsExist();

    } catch (final IOException ioe) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYVERSIONExceptionCreator
            .ERR_TAXONOMYVERSION_XRV_XML_CANNOT_VALIDATE_AGAINST_XSD(),
          "b", 0);

      ValidationHelper.failIfErrorsExist();
    }
  }

  /**
   * Adds translations on all the related concept elements that already exist
   * in the TaxonomyInEditData table.
   *
   * @param taxonomyVersionData The taxonomy version data to be imported.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void addTranslationsToInEditConcepts(
    final TaxonomyVersionData taxonomyVersionData)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.intf.RelatedConceptElement relatedConceptElementObj =
      RelatedConceptElementFactory.newInstance();

    int recordCount = 0;

    relatedConceptElementObj.importRelatedConceptElements$setBatchSize(320);
    relatedConceptElementObj.addTranslations$setBatchSize(320);

    final String locale = taxonomyVersionData.getLocale().getCode();

    ReadByRelatedConceptCodeIn readByCode = null;

    RelatedConceptElementDtls relatedConceptElementDtls = null;
    RelatedConceptElementKey relatedConceptElementKey = null;
    RelatedConceptData relatedConceptData = null;

    for (final norvora.taxonomy.util.impl.RelatedConcept relatedConcept : relatedConceptTable
      .values()) {

      readByCode = new ReadByRelatedConceptCodeIn();
      readByCode.code = relatedConcept.getCode();
      relatedConceptElementDtls =
        relatedConceptElementObj.readByCode(readByCode);

      relatedConceptElementKey = new RelatedConceptElementKey();
      relatedConceptElementKey.relatedConceptElementID =
        relatedConceptElementDtls.relatedConceptElementID;

      // readByCode returns details with an ID of 0 when no element has this code. The key was
      // copied before the ID is replaced below, so the key's ID of 0 still marks a new element.
      if (relatedConceptElementDtls.relatedConceptElementID != 0) {

        // Convert the XML info from the relatedConceptElementObj to an object

        final InputSource inputSource =
          new InputSource(new ByteArrayInputStream(
            relatedConceptElementDtls.relatedConceptXML.getBytes())

        );

        relatedConceptData = (RelatedConceptData) convertXMLToObject(
          inputSource, 3010L, (Long) taxonomyVersionData.getID());

        if (relatedConceptData == null) {

          relatedConceptData = new RelatedConceptData();
        }

        // Otherwise, set the related concept's ID and create a new
        // relatedConceptData object.
      } else {

        // A new ID is given only to an element that does not exist yet. The existing ID is reused
        // for updates.
        relatedConceptElementDtls.relatedConceptElementID =
          UniqueID.nextUniqueID();
        relatedConceptData = new RelatedConceptData();

      }

      // Add any new information to the concept

      relatedConceptData.setCode(relatedConcept.getCode());
      relatedConceptData
        .addName(getTranslation(relatedConcept.getName(), locale));

      // Convert the concept to XML and import it

      relatedConceptElementDtls.relatedConceptXML =
        convertObjectToXML(relatedConceptData, 3010L,
          (Long) taxonomyVersionData.getID());
      relatedConceptElementDtls.code = relatedConcept.getCode();
      relatedConceptElementDtls.taxonomyVersionID =
        (Long) taxonomyVersionData.getTaxonomyVersion().getID();

      // New elements go to the import batch and existing ones to the translation batch. Both
      // batches are flushed together every 300 concepts and once more after the loop.
      if (0 == relatedConceptElementKey.relatedConceptElementID) {

        relatedConceptElementObj
          .importRelatedConceptElements(relatedConceptElementDtls);

      } else {

        relatedConceptElementObj.addTranslations(
          relatedConceptElementKey, relatedConceptElementDtls);
      }

      recordCount++;

      if (0 == recordCount % 300) {

        relatedConceptElementObj
          .importRelatedConceptElements$execute();
        relatedConceptElementObj.addTranslations$execute();
      }
    }

    relatedConceptElementObj.importRelatedConceptElements$execute();
    relatedConceptElementObj.addTranslations$execute();

  }

  /**
   * Adds translations on all the external terms that already exist in the
   * TaxonomyInEditData table.
   *
   * @param taxonomyVersionData The taxonomy version data to be imported.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void addTranslationsToInEditExternalTerms(
    final TaxonomyVersionData taxonomyVersionData)
    throws AppException, InformationalException {

    final ExtSysClassifnElement extSysClassifnElementObj =
      ExtSysClassifnElementFactory.newInstance();

    extSysClassifnElementObj
      .importExtSysClassificationElements$setBatchSize(320);
    extSysClassifnElementObj.addTranslations$setBatchSize(320);

    int recordCount = 0;

    final String locale = taxonomyVersionData.getLocale().getCode();

    ReadByExtSysCodeIn readByCode = null;

    ExtSysClassifnElementDtls extSysClassifnElementDtls = null;
    ExtSysClassifnElementKey extSysClassifnElementKey = null;

    ExternalTermData externalTermData = null;

    for (final ExternalTerm externalTerm : externalTermTable.values()) {

      readByCode = new ReadByExtSysCodeIn();
      readByCode.code = externalTerm.getExternalCode();
      extSysClassifnElementDtls =
        extSysClassifnElementObj.readByCode(readByCode);

      extSysClassifnElementKey = new ExtSysClassifnElementKey();
      extSysClassifnElementKey.extSysClassifnElementID =
        extSysClassifnElementDtls.extSysClassifnElementID;

      // This follows the same ID-of-0 rule as the concept method above. The key keeps the original
      // ID, so the branch at the end picks insert or update correctly.
      if (extSysClassifnElementDtls.extSysClassifnElementID != 0) {

        // Convert the XML info from the extSysClassifnElementObj to an object

        final InputSource inputSource =
          new InputSource(new ByteArrayInputStream(
            extSysClassifnElementDtls.extSysClassificationXML.getBytes())

        );

        externalTermData = (ExternalTermData) convertXMLToObject(
          inputSource, 3010L, (Long) taxonomyVersionData.getID());

        if (externalTermData == null) {

          externalTermData = new ExternalTermData();
        }

      } else {
        // Otherwise, set the external term's ID and create a new
        // externalTermData object.

        extSysClassifnElementDtls.extSysClassifnElementID =
          UniqueID.nextUniqueID();
        externalTermData = new ExternalTermData();
      }

      // Add any new information to the external term

      externalTermData.setExternalCode(externalTerm.getExternalCode());
      externalTermData.setSystem(externalTerm.getSystem());
      externalTermData
        .addName(getTranslation(externalTerm.getName(), locale));

      // Convert the external term to XML and import it

      extSysClassifnElementDtls.extSysClassificationXML =
        convertObjectToXML(externalTermData, 3010L,
          (Long) taxonomyVersionData.getID());
      extSysClassifnElementDtls.code = externalTerm.getExternalCode();
      extSysClassifnElementDtls.taxonomyVersionID =
        (Long) taxonomyVersionData.getTaxonomyVersion().getID();

      if (0 == extSysClassifnElementKey.extSysClassifnElementID) {

        extSysClassifnElementObj
          .importExtSysClassificationElements(extSysClassifnElementDtls);

      } else {

        extSysClassifnElementObj.addTranslations(
          extSysClassifnElementKey, extSysClassifnElementDtls);
      }

      recordCount++;

      if (0 == recordCount % 300) {

        extSysClassifnElementObj
          .importExtSysClassificationElements$execute();
        extSysClassifnElementObj.addTranslations$execute();
      }
    }

    extSysClassifnElementObj.importExtSysClassificationElements$execute();
    extSysClassifnElementObj.addTranslations$execute();
  }

  /**
   * Adds translations to the related concepts, building on the published
   * concepts where they exist.
   *
   * @param taxonomyVersionData The taxonomy version data to be imported.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void addTranslationsToPublishedConcepts(
    final TaxonomyVersionData taxonomyVersionData)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.intf.RelatedConceptElement relatedConceptElementObj =
      RelatedConceptElementFactory.newInstance();

    int recordCount = 0;

    relatedConceptElementObj.importRelatedConceptElements$setBatchSize(320);

    final String locale = taxonomyVersionData.getLocale().getCode();

    RelatedConceptData relatedConceptData = null;
    RelatedConceptElementDtls relatedConceptElementDtls = null;

    RelatedConcept existingRelatedConcept = null;

    for (final norvora.taxonomy.util.impl.RelatedConcept relatedConcept : relatedConceptTable
      .values()) {

      existingRelatedConcept =
        relatedConceptDAO.readByCode(relatedConcept.getCode());

      relatedConceptElementDtls = new RelatedConceptElementDtls();

      // The published concept's existing translations are carried over, so the new row holds the
      // old locales plus this one.
      if (existingRelatedConcept != null) {

        // Create instance of related concept data with the existing
        // translations from the existing concept.

        relatedConceptData = taxonomyInEditDataConverter
          .getRelatedConceptData(existingRelatedConcept);

      } else {

        relatedConceptData = new RelatedConceptData();
      }

      // Add any new information to the concept

      relatedConceptData.setCode(relatedConcept.getCode());
      relatedConceptData
        .addName(getTranslation(relatedConcept.getName(), locale));

      // Convert the concept to XML and import it

      relatedConceptElementDtls.relatedConceptElementID =
        UniqueID.nextUniqueID();
      relatedConceptElementDtls.relatedConceptXML =
        convertObjectToXML(relatedConceptData, 3010L,
          (Long) taxonomyVersionData.getID());
      relatedConceptElementDtls.code = relatedConcept.getCode();
      relatedConceptElementDtls.taxonomyVersionID =
        (Long) taxonomyVersionData.getTaxonomyVersion().getID();

      relatedConceptElementObj
        .importRelatedConceptElements(relatedConceptElementDtls);

      recordCount++;

      if (0 == recordCount % 300) {

        relatedConceptElementObj
          .importRelatedConceptElements$execute();

      }
    }

    relatedConceptElementObj.importRelatedConceptElements$execute();
  }

  /**
   * Adds translations to the external terms, building on the published
   * external system classifications where they exist.
   *
   * @param taxonomyVersionData The taxonomy version data to be imported.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void addTranslationsToPublishedExternalTerms(
    final TaxonomyVersionData taxonomyVersionData)
    throws AppException, InformationalException {

    final ExtSysClassifnElement extSysClassifnElementObj =
      ExtSysClassifnElementFactory.newInstance();

    int recordCount = 0;

    extSysClassifnElementObj
      .importExtSysClassificationElements$setBatchSize(320);

    final String locale = taxonomyVersionData.getLocale().getCode();

    ExternalSystemClassification externalSystemClassification = null;
    ExtSysClassifnElementDtls extSysClassifnElementDtls = null;

    ExternalTermData externalTermData = null;

    for (final ExternalTerm externalTerm : externalTermTable.values()) {

      externalSystemClassification = externalSystemClassificationDAO
        .readByCode(externalTerm.getExternalCode());

      extSysClassifnElementDtls = new ExtSysClassifnElementDtls();

      // If a published classification exists, its translations are the base. Otherwise the term
      // starts with this locale only.
      if (externalSystemClassification != null) {

        // Build the data from the existing classification's translations.
        externalTermData = taxonomyInEditDataConverter
          .getExternalTermData(externalSystemClassification);

      } else {

        externalTermData = new ExternalTermData();
      }

      // Add/replace information to existing or new externalTermData depending
      // on the result above.

      externalTermData.setExternalCode(externalTerm.getExternalCode());
      externalTermData.setSystem(externalTerm.getSystem());
      externalTermData
        .addName(getTranslation(externalTerm.getName(), locale));

      extSysClassifnElementDtls.extSysClassifnElementID =
        UniqueID.nextUniqueID();
      extSysClassifnElementDtls.extSysClassificationXML =
        convertObjectToXML(externalTermData, 3010L,
          (Long) taxonomyVersionData.getID());
      extSysClassifnElementDtls.code = externalTerm.getExternalCode();
      extSysClassifnElementDtls.taxonomyVersionID =
        (Long) taxonomyVersionData.getTaxonomyVersion().getID();

      // insert writes each row immediately. The execute calls in this method only flush rows
      // queued through the import batch.
      extSysClassifnElementObj.insert(extSysClassifnElementDtls);

      recordCount++;

      if (0 == recordCount % 300) {

        extSysClassifnElementObj
          .importExtSysClassificationElements$execute();

      }
    }

    extSysClassifnElementObj.importExtSysClassificationElements$execute();
  }

  /**
   * Adds translations on to the terms and property groups on all the taxonomy
   * terms that already exist in the TaxonomyInEditData table.
   *
   * @param taxonomyTerms All the terms and property groups.
   * @param taxonomyVersionDataID The taxonomy version data ID.
   * @param parentTermCode The code of the parent term, if there is one.
   * @param locale The locale to be used for the translation.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void addTranslationToInEditTerms(
    final List<norvora.taxonomy.util.impl.TaxonomyTerm> taxonomyTerms,
    final long taxonomyVersionDataID, final String parentTermCode,
    final String locale) throws AppException, InformationalException {

    TaxonomyInEditDataDtls taxonomyInEditDataDtls = null;
    TaxonomyData taxonomyData = null;
    UseReferences useReferences = null;

    for (final norvora.taxonomy.util.impl.TaxonomyTerm taxonomyTerm : taxonomyTerms) {

      recordCount++;

      final TaxonomyInEditDataKey taxonomyInEditDataKey =
        new TaxonomyInEditDataKey();
      final TaxonomyInEditDataCode taxonomyInEditDataCode =
        new TaxonomyInEditDataCode();

      taxonomyInEditDataCode.codeUpper = formatCode(taxonomyTerm.getCode());

      boolean newTerm = false;

      // readByCode throws RecordNotFoundException when no in-edit row has this formatted code.
      // That exception is what marks the term as new.
      try {

        taxonomyInEditDataDtls =
          taxonomyInEditDataObj.readByCode(taxonomyInEditDataCode);

      } catch (final RecordNotFoundException rnfe) {

        newTerm = true;
        taxonomyInEditDataDtls = new TaxonomyInEditDataDtls();

      }

      if (!newTerm) {

        // Convert XML information to an object

        final InputSource inputSource =
          new InputSource(new ByteArrayInputStream(
            taxonomyInEditDataDtls.taxonomyTermXML.getBytes())

        );

        final InputSource newInputSource =
          new InputSource(new ByteArrayInputStream(
            taxonomyInEditDataDtls.useReferencesXML.getBytes()));

        // Empty stored XML is not unmarshalled. An empty object is started instead.
        if (taxonomyInEditDataDtls.taxonomyTermXML.length() > 0) {

          taxonomyData = (TaxonomyData) convertXMLToObject(inputSource,
            3010L, taxonomyVersionDataID);

          if (taxonomyData == null) {

            taxonomyData = new TaxonomyData();
          }

        } else {

          taxonomyData = new TaxonomyData();

        }

        if (taxonomyInEditDataDtls.useReferencesXML.length() > 0) {

          useReferences = (UseReferences) convertXMLToObject(
            newInputSource, 3010L, taxonomyVersionDataID);

          if (useReferences == null) {

            useReferences = new UseReferences();
          }

        } else {

          useReferences = new UseReferences();
        }
      } else {

        taxonomyData = new TaxonomyData();
        useReferences = new UseReferences();

        taxonomyInEditDataDtls.taxonomyVersionID =
          (Long) ((TaxonomyVersionData) taxonomyVersionDataDAO
            .get(taxonomyVersionDataID)).getTaxonomyVersion().getID();
        taxonomyInEditDataDtls.taxonomyInEditDataID =
          UniqueID.nextUniqueID();
        taxonomyInEditDataDtls.code = taxonomyTerm.getCode();
        taxonomyInEditDataDtls.codeUpper =
          formatCode(taxonomyTerm.getCode());
        taxonomyInEditDataDtls.recordStatus =
          RECORDSTATUSEntry.NORMAL.getCode();
        taxonomyInEditDataDtls.status =
          ((TaxonomyVersionData) taxonomyVersionDataDAO
            .get(taxonomyVersionDataID)).getTermStatus().getCode();

        if (!StringUtil.isNullOrEmpty(parentTermCode)) {

          taxonomyInEditDataDtls.parentTermCode = parentTermCode;

        }

        final StringBuilder relatedConcepts = new StringBuilder();

        for (final norvora.taxonomy.util.impl.RelatedConcept relatedConcept : taxonomyTerm
          .getRelatedConcepts()) {

          // Each code is stored with a trailing tab, for example "A\tB\t".
          relatedConcepts.append(relatedConcept.getCode()).append("\t");

        }

        taxonomyInEditDataDtls.relatedConcepts = relatedConcepts.toString();

        final StringBuilder externalTerms = new StringBuilder();

        for (final ExternalTerm externalTerm : taxonomyTerm
          .getExternalTerms()) {

          externalTerms.append(externalTerm.getExternalCode()).append("\t");
        }

        taxonomyInEditDataDtls.externalTerms = externalTerms.toString();

        final StringBuilder relatedTerms = new StringBuilder();

        for (final String relatedTerm : taxonomyTerm.getRelatedTerms()) {

          relatedTerms.append(relatedTerm).append("\t");
        }

        taxonomyInEditDataDtls.relatedTerms = relatedTerms.toString();

        final StringBuilder oldCodes = new StringBuilder();

        for (final String oldCode : taxonomyTerm.getOldCodes()) {

          oldCodes.append(oldCode).append("\t");
        }

        taxonomyInEditDataDtls.oldCodes = oldCodes.toString();

        // A new term row is inserted at once, not batched. The addTranslations call below then
        // applies the translated XML to that row using its key.
        taxonomyInEditDataObj.insert(taxonomyInEditDataDtls);
      }
      // Add any new information to the term

      taxonomyInEditDataKey.taxonomyInEditDataID =
        taxonomyInEditDataDtls.taxonomyInEditDataID;

      taxonomyData.addName(getTranslation(taxonomyTerm.getName(), locale));
      taxonomyData.addBibliographicReference(
        getTranslation(taxonomyTerm.getBibliographicReference(), locale));
      taxonomyData
        .addComments(getTranslation(taxonomyTerm.getComments(), locale));
      taxonomyData.addDefinition(
        getTranslation(taxonomyTerm.getDefinition(), locale));

      // Convert the taxonomy data to XML and import it

      taxonomyInEditDataDtls.taxonomyTermXML = convertObjectToXML(
        taxonomyData, 3010L, taxonomyVersionDataID);

      final List<norvora.taxonomy.util.impl.UseReference> useReferenceList =
        new ArrayList<norvora.taxonomy.util.impl.UseReference>();

      norvora.taxonomy.util.impl.UseReference useReference = null;

      for (final String useReferenceString : taxonomyTerm
        .getUseReferences()) {

        useReference = new norvora.taxonomy.util.impl.UseReference();
        useReference.setText(getTranslation(useReferenceString, locale));
        useReferenceList.add(useReference);

      }

      // Stored use references are replaced only when the import supplies at least one. Otherwise
      // the existing XML is left unchanged.
      if (!useReferenceList.isEmpty()) {

        useReferences.addUseReference(useReferenceList);
        taxonomyInEditDataDtls.useReferencesXML = convertObjectToXML(
          useReferences, 3010L, taxonomyVersionDataID);
      }

      // Validation runs before the subterms are processed, so a parent's code and name are
      // registered before its children are checked.
      if (validateTermData(taxonomyTerm, taxonomyVersionDataID)) {

        taxonomyInEditDataObj.addTranslations(taxonomyInEditDataKey,
          taxonomyInEditDataDtls);
        createImportLog(taxonomyTerm, null, taxonomyVersionDataID,
          TAXONOMY_TERM_IMPORT_TYPEEntry.NEW_TERM, null, locale);
      }

      if (0 == recordCount % 300) {

        taxonomyInEditDataObj.importTaxonomyData$execute();
        taxonomyInEditDataObj.addTranslations$execute();
      }

      // If there are any subterms recurse them.

      addTranslationToInEditTerms(taxonomyTerm.getTaxonomyTerms(),
        taxonomyVersionDataID, taxonomyTerm.getCode(), locale);
      // The reference is cleared so that the next sibling starts from a fresh read.
      taxonomyInEditDataDtls = null;
    }
  }

  /**
   * Adds translations to the terms, building on the published terms found in
   * the taxonomy table where they exist.
   *
   * @param taxonomyTerms The taxonomy terms.
   * @param taxonomyVersionDataID The taxonomy version data ID.
   * @param parentTermCode The code of the parent term, if there is one.
   * @param locale The locale to be used for the translation.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void addTranslationToPublishedTerms(
    final List<norvora.taxonomy.util.impl.TaxonomyTerm> taxonomyTerms,
    final long taxonomyVersionDataID, final String parentTermCode,
    final String locale) throws AppException, InformationalException {

    TaxonomyInEditDataDtls taxonomyInEditDataDtls = null;
    TaxonomyData taxonomyData = null;
    UseReferences useReferences = null;
    TaxonomyTerm publishedTerm = null;

    for (final norvora.taxonomy.util.impl.TaxonomyTerm taxonomyTerm : taxonomyTerms) {

      taxonomyInEditDataDtls = new TaxonomyInEditDataDtls();

      recordCount++;

      publishedTerm = taxonomyTermDAO
        .readByCode(formatCode(taxonomyTerm.getCode()));

      if (publishedTerm != null) {

        // Build the taxonomy data and use references from the published
        // term's translations.

        taxonomyData =
          taxonomyInEditDataConverter.getTaxonomyData(publishedTerm);

        useReferences =
          taxonomyInEditDataConverter.getUseReferences(publishedTerm);
      } else {

        taxonomyData = new TaxonomyData();
        useReferences = new UseReferences();

        // Status comes from the version data only for terms that have no published counterpart.
        // Published terms keep the default value of the status field.
        taxonomyInEditDataDtls.status =
          ((TaxonomyVersionData) taxonomyVersionDataDAO
            .get(taxonomyVersionDataID)).getTermStatus().getCode();
      }

      // Add any new information to the term

      taxonomyInEditDataDtls.taxonomyInEditDataID =
        UniqueID.nextUniqueID();
      taxonomyInEditDataDtls.taxonomyVersionID =
        (Long) ((TaxonomyVersionData) taxonomyVersionDataDAO
          .get(taxonomyVersionDataID)).getTaxonomyVersion().getID();
      taxonomyInEditDataDtls.code = taxonomyTerm.getCode();
      taxonomyInEditDataDtls.codeUpper =
        formatCode(taxonomyTerm.getCode());
      taxonomyInEditDataDtls.recordStatus =
        RECORDSTATUSEntry.NORMAL.getCode();

      if (!StringUtil.isNullOrEmpty(parentTermCode)) {

        taxonomyInEditDataDtls.parentTermCode = parentTermCode;

      }

      taxonomyData.addName(getTranslation(taxonomyTerm.getName(), locale));
      taxonomyData.addBibliographicReference(
        getTranslation(taxonomyTerm.getBibliographicReference(), locale));
      taxonomyData
        .addComments(getTranslation(taxonomyTerm.getComments(), locale));
      taxonomyData.addDefinition(
        getTranslation(taxonomyTerm.getDefinition(), locale));

      // Convert the taxonomy data to XML and import it

      taxonomyInEditDataDtls.taxonomyTermXML = convertObjectToXML(
        taxonomyData, 3010L, taxonomyVersionDataID);

      final List<norvora.taxonomy.util.impl.UseReference> useReferenceList =
        new ArrayList<norvora.taxonomy.util.impl.UseReference>();

      norvora.taxonomy.util.impl.UseReference useReference = null;

      for (final String useReferenceString : taxonomyTerm
        .getUseReferences()) {

        useReference = new norvora.taxonomy.util.impl.UseReference();
        useReference.setText(getTranslation(useReferenceString, locale));
        useReferenceList.add(useReference);
      }

      // The published use references plus the new ones are serialised whenever the merged list is
      // non-empty, even if the import adds none.
      useReferences.addUseReference(useReferenceList);

      if (useReferences.getUseReference().size() > 0) {

        taxonomyInEditDataDtls.useReferencesXML = convertObjectToXML(
          useReferences, 3010L, taxonomyVersionDataID);
      }

      final StringBuilder relatedConcepts = new StringBuilder();

      for (final norvora.taxonomy.util.impl.RelatedConcept relatedConcept : taxonomyTerm
        .getRelatedConcepts()) {

        relatedConcepts.append(relatedConcept.getCode()).append("\t");
      }

      taxonomyInEditDataDtls.relatedConcepts = relatedConcepts.toString();

      final StringBuilder externalTerms = new StringBuilder();

      for (final ExternalTerm externalTerm : taxonomyTerm
        .getExternalTerms()) {

        externalTerms.append(externalTerm.getExternalCode()).append("\t");
      }

      taxonomyInEditDataDtls.externalTerms = externalTerms.toString();

      final StringBuilder relatedTerms = new StringBuilder();

      for (final String relatedTerm : taxonomyTerm.getRelatedTerms()) {

        relatedTerms.append(relatedTerm).append("\t");
      }

      taxonomyInEditDataDtls.relatedTerms = relatedTerms.toString();

      final StringBuilder oldCodes = new StringBuilder();

      for (final String oldCode : taxonomyTerm.getOldCodes()) {

        oldCodes.append(oldCode).append("\t");

      }

      taxonomyInEditDataDtls.oldCodes = oldCodes.toString();

      if (validateTermData(taxonomyTerm, taxonomyVersionDataID)) {

        taxonomyInEditDataObj.importTaxonomyData(taxonomyInEditDataDtls);
        createImportLog(taxonomyTerm, null, taxonomyVersionDataID,
          TAXONOMY_TERM_IMPORT_TYPEEntry.NEW_TERM, null, locale);
      }

      if (0 == recordCount % 300) {

        taxonomyInEditDataObj.importTaxonomyData$execute();

      }

      // If there are any subterms recurse them.

      addTranslationToPublishedTerms(taxonomyTerm.getTaxonomyTerms(),
        taxonomyVersionDataID, taxonomyTerm.getCode(), locale);
      taxonomyInEditDataDtls = null;

    }
  }

  /**
   * Converts the supplied object to an XML string using the map file.
   *
   * @param tempData The object to be converted to an XML document.
   * @param mappingResourceID The app resource ID where the mapping.xml exists
   *        in the database.
   * @param taxonomyVersionDataID The taxonomy version data to be imported.
   * @return The XML representation of the object.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected String convertObjectToXML(final Object tempData,
    final long mappingResourceID, final long taxonomyVersionDataID)
    throws AppException, InformationalException {

    final Writer writer = new StringWriter();

    try {

      final Marshaller marshaller = getMarshaller(writer);

      marshaller.setEncoding("UTF-8");
      marshaller.marshal(tempData);

    } catch (final IOException ioe) {

      // Any conversion failure marks the version data as IMPORT_FAILED and returns the writer's
      // content, which may be empty or partial. The import itself keeps going.
      failImport(taxonomyVersionDataID);
    } catch (final MappingException me) {

      failImport(taxonomyVersionDataID);
    } catch (final MarshalException me) {

      failImport(taxonomyVersionDataID);
    } catch (final ValidationException ve) {

      failImport(taxonomyVersionDataID);
    }

    return writer.toString();
  }

  /**
   * Converts the XML into the supplied objects.
   *
   * @param xmlString The XML input to be converted to an object.
   * @param mappingResourceID The app resource ID where the mapping.xml exists
   *          in the database.
   * @param taxonomyVersionDataID The taxonomy version data to be imported.
   * @return The object representation of the XML.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected Object convertXMLToObject(final InputSource xmlString,
    final long mappingResourceID, final long taxonomyVersionDataID)
    throws AppException, InformationalException {

    try {

      final Unmarshaller unmarshaller =
        getUnmarshaller(mappingResourceID);

      // On any failure the version data is marked IMPORT_FAILED and null is returned.
      return unmarshaller.unmarshal(xmlString);

    } catch (final MappingException me) {

      failImport(taxonomyVersionDataID);
    } catch (final IOException ioe) {

      failImport(taxonomyVersionDataID);
    } catch (final MarshalException me) {

      failImport(taxonomyVersionDataID);
    } catch (final ValidationException ve) {

      failImport(taxonomyVersionDataID);
    }

    return null;
  }

  /**
   * Adds all external terms to the database, each external term contains the
   * external code, system and name.
   *
   * @param taxonomyVersionData The taxonomy version data to be imported.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void createExternalTermElements(
    final TaxonomyVersionData taxonomyVersionData)
    throws AppException, InformationalException {

    final ExtSysClassifnElement extSysClassifnElementObj =
      ExtSysClassifnElementFactory.newInstance();

    int recordCount = 0;

    extSysClassifnElementObj
      .importExtSysClassificationElements$setBatchSize(320);

    final String locale = taxonomyVersionData.getLocale().getCode();

    ExtSysClassifnElementDtls extSysClassifnElementDtls = null;
    ExternalTermData externalTermData = null;

    for (final ExternalTerm externalTerm : externalTermTable.values()) {

      extSysClassifnElementDtls = new ExtSysClassifnElementDtls();
      externalTermData = new ExternalTermData();

      externalTermData.setExternalCode(externalTerm.getExternalCode());
      externalTermData.setSystem(externalTerm.getSystem());
      externalTermData.setName(getTranslation(externalTerm.getName(),
        locale));

      extSysClassifnElementDtls.extSysClassifnElementID =
        UniqueID.nextUniqueID();
      extSysClassifnElementDtls.extSysClassificationXML =
        convertObjectToXML(externalTermData, 3010L,
          (Long) taxonomyVersionData.getID());
      extSysClassifnElementDtls.code = externalTerm.getExternalCode();
      extSysClassifnElementDtls.taxonomyVersionID =
        (Long) taxonomyVersionData.getTaxonomyVersion().getID();

      extSysClassifnElementObj
        .importExtSysClassificationElements(extSysClassifnElementDtls);

      recordCount++;

      if (0 == recordCount % 300) {

        extSysClassifnElementObj
          .importExtSysClassificationElements$execute();

      }
    }

    extSysClassifnElementObj.importExtSysClassificationElements$execute();

  }

  /**
   * Adds all the unique related concepts found, each related concept contains
   * a name and code.
   *
   * @param taxonomyVersionData The taxonomy version data to be imported.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void createRelatedConceptElements(
    final TaxonomyVersionData taxonomyVersionData)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.intf.RelatedConceptElement relatedConceptElementObj =
      RelatedConceptElementFactory.newInstance();

    int recordCount = 0;

    relatedConceptElementObj.importRelatedConceptElements$setBatchSize(320);

    final String locale = taxonomyVersionData.getLocale().getCode();

    RelatedConceptElementDtls relatedConceptElementDtls =
      new RelatedConceptElementDtls();
    RelatedConceptData relatedConceptData = new RelatedConceptData();

    for (final norvora.taxonomy.util.impl.RelatedConcept relatedConcept : relatedConceptTable
      .values()) {

      relatedConceptElementDtls = new RelatedConceptElementDtls();
      relatedConceptData = new RelatedConceptData();

      relatedConceptData.setCode(relatedConcept.getCode());
      relatedConceptData.setName(getTranslation(relatedConcept.getName(),
        locale));

      relatedConceptElementDtls.relatedConceptElementID =
        UniqueID.nextUniqueID();
      relatedConceptElementDtls.relatedConceptXML =
        convertObjectToXML(relatedConceptData, 3010L,
          (Long) taxonomyVersionData.getID());
      relatedConceptElementDtls.code = relatedConcept.getCode();
      relatedConceptElementDtls.taxonomyVersionID =
        (Long) taxonomyVersionData.getTaxonomyVersion().getID();

      relatedConceptElementObj
        .importRelatedConceptElements(relatedConceptElementDtls);

      recordCount++;

      if (0 == recordCount % 300) {

        relatedConceptElementObj
          .importRelatedConceptElements$execute();

      }
    }

    relatedConceptElementObj.importRelatedConceptElements$execute();

  }

  /**
   * Sets the current taxonomy version's status to import failed.
   *
   * @param taxonomyVersionDataID The taxonomy version data ID.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void failImport(final long taxonomyVersionDataID)
    throws AppException, InformationalException {

    final TaxonomyVersionData taxonomyVersionData =
      (TaxonomyVersionData) taxonomyVersionDataDAO
        .get(taxonomyVersionDataID);
    taxonomyVersionData
      .setStatus(TAXONOMY_VERSION_STATUSEntry.IMPORT_FAILED);
    taxonomyVersionData.modify();
  }

  /**
   * Formats a code for storing upper case value, without any white spaces and
   * special characters.
   *
   * @param code The code to be formatted.
   * @return Formatted code.
   */
  protected String formatCode(final String code) {

    final StringBuilder formattedCode = new StringBuilder();

    for (int i = 0; i < code.length(); i++) {

      // Only characters whose code lies between '0' and '9', or between 'A' and 'z', are kept, and
      // the result is upper-cased. For example, "ab-12 c" becomes "AB12C". Spaces, hyphens and
      // dots are dropped, so codes that differ only in those characters format to the same value.
      if (code.charAt(i) >= '0' && code.charAt(i) <= '9'
        || code.charAt(i) >= 'A' && code.charAt(i) <= 'z') {

        formattedCode.append(code.charAt(i));
      }
    }

    return formattedCode.toString().toUpperCase();

  }

  /**
   * Returns the marshaller used to convert objects to XML.
   *
   * @param writer The stringWriter.
   * @return The marshaller used for the import.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   * @throws IOException Generic Exception Signature.
   * @throws MappingException Generic Exception Signature.
   */
  protected Marshaller getMarshaller(final Writer writer)
    throws AppException, InformationalException, IOException,
    MappingException {

    // The mapping blob is read from the app resource once and kept in the field. It is still
    // parsed into a new Mapping on every call.
    if (null == mappingXML) {

      populateMappingXML();

    }

    final ByteArrayInputStream byteArrayInputStream =
      new ByteArrayInputStream(mappingXML.copyBytes());

    final InputSource mappingSource = new InputSource(byteArrayInputStream);
    final Mapping mapping = new Mapping();

    mapping.loadMapping(mappingSource);

    final Marshaller marshaller = new Marshaller(writer);

    marshaller.setMapping(mapping);

    return marshaller;
  }

  /**
   * Gets the translation with definitions and names in the supplied locale.
   *
   * @param text The text to be translated.
   * @param locale The locale to be used for the translation.
   * @return The list of
   *         norvora.taxonomy.util.impl.TextTranslation objects.
   */
  protected List<TextTranslation> getTranslation(final String text,
    final String locale) {

    // This returns a one-element list holding the text in the given locale. A null text is stored
    // as it is.
    final List<TextTranslation> translation =
      new ArrayList<TextTranslation>();
    final TextTranslation textTranslation = new TextTranslation();

    textTranslation.setLocale(locale);
    textTranslation.setText(text);
    translation.add(textTranslation);

    return translation;
  }

  /**
   * Returns the unmarshaller used to read the XML documents.
   *
   * @param appResourceID The app resource ID for the XML String document or
   *        the mapping file.
   * @return The unmarshaller used for the import.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   * @throws IOException Generic Exception Signature.
   * @throws MappingException Generic Exception Signature.
   */
  protected Unmarshaller getUnmarshaller(final long appResourceID)
    throws AppException, InformationalException, IOException,
    MappingException {

    final AppResourceKey appResourceKey = new AppResourceKey();

    appResourceKey.resourceID = appResourceID;
    final AppResource appResourceObj =
      AppResourceFactory.newInstance();

    final AppResourceDtls appResourceDtls =
      appResourceObj.read(appResourceKey);

    final ByteArrayInputStream byteArrayInputStream =
      new ByteArrayInputStream(appResourceDtls.content.copyBytes());

    final InputSource mappingSource = new InputSource(byteArrayInputStream);
    final Mapping mapping = new Mapping();

    mapping.loadMapping(mappingSource);

    final Unmarshaller unmarshaller = new Unmarshaller(mapping);

    // Elements in the stored XML that the mapping does not describe are skipped instead of failing
    // the unmarshal.
    unmarshaller.setIgnoreExtraElements(true);

    // External entities and DTDs of the documents are read as empty content
    unmarshaller.setEntityResolver(new EntityResolver() {

      @Override
      public InputSource resolveEntity(final String publicId,
        final String systemId) {

        return new InputSource(new StringReader(""));
      }
    });

    return unmarshaller;
  }

  /**
   * Adds all the taxonomy terms and their subterms to the TaxonomyInEditData
   * table as new records.
   *
   * @param taxonomyTerms All the terms and property groups.
   * @param taxonomyVersionDataID The taxonomy version data ID.
   * @param parentTermCode The code of the parent term, if there is one.
   * @param locale The locale of the imported data.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void marshal(
    final List<norvora.taxonomy.util.impl.TaxonomyTerm> taxonomyTerms,
    final long taxonomyVersionDataID, final String parentTermCode,
    final String locale) throws AppException, InformationalException {

    for (final norvora.taxonomy.util.impl.TaxonomyTerm taxonomyTerm : taxonomyTerms) {

      TaxonomyInEditDataDtls taxonomyInEditDataDtls =
        new TaxonomyInEditDataDtls();
      TaxonomyData taxonomyData = null;
      UseReferences useReferences = null;
      StringBuilder externalTerms = null;
      StringBuilder relatedConcepts = null;
      StringBuilder relatedTerms = null;
      StringBuilder oldCodes = null;

      recordCount++;

      taxonomyData = new TaxonomyData();

      // Every term gets a new row ID. Its code, upper code and parent code locate it among the
      // in-edit rows.
      taxonomyInEditDataDtls.taxonomyInEditDataID =
        UniqueID.nextUniqueID();
      taxonomyInEditDataDtls.taxonomyVersionID =
        (Long) ((TaxonomyVersionData) taxonomyVersionDataDAO
          .get(taxonomyVersionDataID)).getTaxonomyVersion().getID();
      taxonomyInEditDataDtls.code = taxonomyTerm.getCode();
      taxonomyInEditDataDtls.codeUpper =
        formatCode(taxonomyTerm.getCode());
      taxonomyInEditDataDtls.status =
        ((TaxonomyVersionData) taxonomyVersionDataDAO
          .get(taxonomyVersionDataID)).getTermStatus().getCode();

      if (!StringUtil.isNullOrEmpty(parentTermCode)) {

        taxonomyInEditDataDtls.parentTermCode = parentTermCode;

      }

      taxonomyData.setName(getTranslation(taxonomyTerm.getName(), locale));
      taxonomyData.setBibliographicReference(
        getTranslation(taxonomyTerm.getBibliographicReference(), locale));
      taxonomyData.setCode(taxonomyTerm.getCode());
      taxonomyData
        .setComments(getTranslation(taxonomyTerm.getComments(), locale));
      taxonomyData.setCreatedDate(taxonomyTerm.getCreatedDate());
      taxonomyData.setDefinition(
        getTranslation(taxonomyTerm.getDefinition(), locale));
      taxonomyData.setFacet(taxonomyTerm.getFacet());
      taxonomyData.setLastModifiedDate(taxonomyTerm.getLastModifiedDate());

      // Convert the taxonomy data to XML and import it

      taxonomyInEditDataDtls.taxonomyTermXML = convertObjectToXML(
        taxonomyData, 3010L, taxonomyVersionDataID);

      final List<norvora.taxonomy.util.impl.UseReference> useReferenceList =
        new ArrayList<norvora.taxonomy.util.impl.UseReference>();

      norvora.taxonomy.util.impl.UseReference useReference = null;

      for (final String useReferenceString : taxonomyTerm
        .getUseReferences()) {

        useReference = new norvora.taxonomy.util.impl.UseReference();
        // A UseReferences object is created only inside the loop, so it exists only when the term
        // has at least one use reference. That matches the isEmpty guard below.
        useReferences = new UseReferences();
        useReference.setText(getTranslation(useReferenceString, locale));
        useReferenceList.add(useReference);
      }

      if (!useReferenceList.isEmpty()) {

        useReferences.setUseReference(useReferenceList);
        taxonomyInEditDataDtls.useReferencesXML = convertObjectToXML(
          useReferences, 3010L, taxonomyVersionDataID);
      }

      relatedConcepts = new StringBuilder();

      for (final norvora.taxonomy.util.impl.RelatedConcept relatedConcept : taxonomyTerm
        .getRelatedConcepts()) {

        // Each code is followed by a tab, so two codes give "A\tB\t", and an empty list gives "".
        relatedConcepts.append(relatedConcept.getCode()).append("\t");
      }

      taxonomyInEditDataDtls.relatedConcepts = relatedConcepts.toString();

      externalTerms = new StringBuilder();

      for (final ExternalTerm externalTerm : taxonomyTerm
        .getExternalTerms()) {

        externalTerms.append(externalTerm.getExternalCode()).append("\t");
      }

      taxonomyInEditDataDtls.externalTerms = externalTerms.toString();

      relatedTerms = new StringBuilder();

      for (final String relatedTerm : taxonomyTerm.getRelatedTerms()) {

        relatedTerms.append(relatedTerm).append("\t");
      }

      taxonomyInEditDataDtls.relatedTerms = relatedTerms.toString();

      oldCodes = new StringBuilder();

      for (final String oldCode : taxonomyTerm.getOldCodes()) {

        oldCodes.append(oldCode).append("\t");
      }

      taxonomyInEditDataDtls.oldCodes = oldCodes.toString();
      taxonomyInEditDataDtls.recordStatus =
        RECORDSTATUSEntry.NORMAL.getCode();

      if (validateTermData(taxonomyTerm, taxonomyVersionDataID)) {

        taxonomyInEditDataObj.importTaxonomyData(taxonomyInEditDataDtls);
        createImportLog(taxonomyTerm, null, taxonomyVersionDataID,
          TAXONOMY_TERM_IMPORT_TYPEEntry.NEW_TERM, null, locale);
      }

      if (0 == recordCount % 300) {

        taxonomyInEditDataObj.importTaxonomyData$execute();

      }

      // If there are any subterms recurse them.

      marshal(taxonomyTerm.getTaxonomyTerms(), taxonomyVersionDataID,
        taxonomyTerm.getCode(), locale);
      taxonomyInEditDataDtls = null;
    }
  }

  /**
   * Parses the date retrieved to a
   * norvora.util.type.Date object, ignoring any time part.
   *
   * @param dateString The date to be parsed.
   * @return The parsed date.
   */
  protected Date parseDate(final String dateString) {

    // Everything from the first "T" onward is dropped, and then the hyphens are removed. For
    // example, "2010-05-17T10:00:00" becomes "20100517", and that string is handed to
    // Date.getDate. A null string fails on split before any parsing.
    final String[] splitDateByTimePart = dateString.split("T");
    final String dateFormatWithIpen = splitDateByTimePart[0];
    final String[] splitDateByHypen = dateFormatWithIpen.split("-");

    String isodateFormat = "";

    for (int i = 0; i < splitDateByHypen.length; i++) {

      isodateFormat = isodateFormat + splitDateByHypen[i];

    }

    return Date.getDate(isodateFormat);
  }

  /**
   * Reads the XML mapping file from the app resource.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void populateMappingXML()
    throws AppException, InformationalException {

    final AppResourceKey appResourceKey = new AppResourceKey();

    // This is the same app resource ID that the element and term conversions pass as their mapping
    // resource.
    appResourceKey.resourceID = 3010L;

    final AppResource appResourceObj =
      AppResourceFactory.newInstance();

    final AppResourceDtls appResourceDtls =
      appResourceObj.read(appResourceKey);

    mappingXML = appResourceDtls.content;
  }

  /**
   * Adds all the related concepts and external terms to its own hash table.
   *
   * @param taxonomyTerms All the terms and property groups.
   */
  protected void populateTaxonomyDataMaps(
    final List<norvora.taxonomy.util.impl.TaxonomyTerm> taxonomyTerms) {

    for (final norvora.taxonomy.util.impl.TaxonomyTerm taxonomyTerm : taxonomyTerms) {

      for (final norvora.taxonomy.util.impl.RelatedConcept relatedConcept : taxonomyTerm
        .getRelatedConcepts()) {

        // The first concept seen for a code wins, and later duplicates are ignored. A concept is
        // also skipped if its name is empty or was already used by another code, so both codes and
        // names stay unique across the table.
        if (!relatedConceptTable.containsKey(relatedConcept.getCode())
          && !StringUtil.isNullOrEmpty(relatedConcept.getName())
          && !relatedConceptNames.contains(relatedConcept.getName())) {

          // The table is keyed by concept code. validateTermData checks term codes and referenced
          // concepts against these keys.
          relatedConceptTable.put(relatedConcept.getCode(),
            relatedConcept);
          relatedConceptNames.add(relatedConcept.getName());

        }
      }

      for (final ExternalTerm externalTerm : taxonomyTerm
        .getExternalTerms()) {

        // External terms are kept only if the name is non-empty and the fields are within length
        // limits: system up to 100, code up to 30 and name up to 100. The first term seen for a
        // code wins. A term filtered out here is later reported as invalid by validateTermData.
        if (!externalTermTable.containsKey(externalTerm.getExternalCode())
          && !StringUtil.isNullOrEmpty(externalTerm.getName())
          && !StringUtil.isNullOrEmpty(externalTerm.getSystem())
          && externalTerm.getSystem().length() <= 100
          && externalTerm.getExternalCode().length() <= 30
          && externalTerm.getName().length() <= 100) {

          externalTermTable.put(externalTerm.getExternalCode(),
            externalTerm);

        }
      }

      // The method recurses into subterms, so concepts and external terms at every depth are
      // collected into the same tables.
      populateTaxonomyDataMaps(taxonomyTerm.getTaxonomyTerms());

    }
  }

  /**
   * Sorts the versions of the taxonomy in descending order.
   *
   * @param unsortTaxonomyVersions The versions to be sorted.
   * @return The sorted versions in descending order of the version attribute.
   */
  protected List<TaxonomyVersion> sortTaxonomyVersions(
    final Set<TaxonomyVersion> unsortTaxonomyVersions) {

    final List<TaxonomyVersion> taxonomyVersions =
      new ArrayList<TaxonomyVersion>(unsortTaxonomyVersions);

    Collections.sort(taxonomyVersions, new Comparator<TaxonomyVersion>() {

      @Override
      public int compare(final TaxonomyVersion lhs,
        final TaxonomyVersion rhs) {

        // Comparing rhs to lhs, rather than lhs to rhs, reverses the natural date order, so the
        // newest version comes first. For example, "2014-01-01" sorts before "2012-06-30". Each
        // version string must be parseable by parseDate.
        return parseDate(rhs.getVersion())
          .compareTo(parseDate(lhs.getVersion()));
      }
    });

    return taxonomyVersions;
  }

  /**
   * Parses the Taxonomy XML document.
   *
   * @param taxonomyVersionData The taxonomy version data to be imported.
   * @return The taxonomy object.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected Taxonomy unmarshal(
    final TaxonomyVersionData taxonomyVersionData)
    throws AppException, InformationalException {

    Taxonomy taxonomy = null;

    try {

      // The taxonomy XML is read with the mapping at app resource 3009, not the 3010 mapping used
      // for element and term XML.
      final Unmarshaller unmarshaller = getUnmarshaller(3009L);

      final InputSource inputSource =
        new InputSource(new ByteArrayInputStream(
          taxonomyVersionData.getTaxonomyXML().copyBytes()));

      taxonomy = (Taxonomy) unmarshaller.unmarshal(inputSource);

    } catch (final ValidationException ve) {

      // On failure the version data is marked IMPORT_FAILED and null is returned.
      taxonomyVersionData
        .setStatus(TAXONOMY_VERSION_STATUSEntry.IMPORT_FAILED);
      taxonomyVersionData.modify();

    } catch (final MappingException mpe) {

      taxonomyVersionData
        .setStatus(TAXONOMY_VERSION_STATUSEntry.IMPORT_FAILED);
      taxonomyVersionData.modify();

    } catch (final org.exolab.castor.xml.MarshalException me) {

      taxonomyVersionData
        .setStatus(TAXONOMY_VERSION_STATUSEntry.IMPORT_FAILED);
      taxonomyVersionData.modify();

    } catch (final IOException ioe) {

      taxonomyVersionData
        .setStatus(TAXONOMY_VERSION_STATUSEntry.IMPORT_FAILED);
      taxonomyVersionData.modify();

    }

    return taxonomy;
  }

  /**
   * Validates all the taxonomy term data being imported into the database
   * adds any validation failure messages to the import log's description
   * field.
   *
   * @param taxonomyTerm The imported term.
   * @param taxonomyVersionDataID The taxonomy version data ID.
   * @return True if the validation succeeded, false otherwise.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected boolean validateTermData(
    final norvora.taxonomy.util.impl.TaxonomyTerm taxonomyTerm,
    final long taxonomyVersionDataID)
    throws AppException, InformationalException {

    AppException validation = null;
    final StringBuilder description = new StringBuilder();

    boolean result = true;

    // Only the first failing name check is reported. The code, date, use-reference, concept and
    // external-term checks below still run, so one description can collect several messages.
    if (StringUtil.isNullOrEmpty(taxonomyTerm.getName())) {

      validation = new AppException(
        TAXONOMYTERM.ERR_TAXONOMYTERM_FV_NAME_EMPTY);
      description.append(validation.getLocalizedMessage());

      result = false;

    } else if (taxonomyTermNames.contains(taxonomyTerm.getName())) {

      validation = new AppException(
        TAXONOMYTERM.ERR_TAXONOMYTERM_XRV_NAME_ALREADY_EXISTS)
          .arg(taxonomyTerm.getName());
      description.append(validation.getLocalizedMessage());

      result = false;

    } else if (useReferenceNames.contains(taxonomyTerm.getName())) {

      validation = new AppException(
        TAXONOMYTERM.ERR_TAXONOMYTERM_XRV_USEREFERENCE_NAME_ALREADY_EXISTS)
          .arg(taxonomyTerm.getName());
      description.append(validation.getLocalizedMessage());

      result = false;
    }

    // Only codes of at most 30 characters are accepted. The three code checks are exclusive, so
    // only the first failing one is reported.
    if (taxonomyTerm.getCode().length() > 30) {

      validation = new AppException(
        TAXONOMYTERM.ERR_TAXONOMYTERM_FV_CODE_EXCEEDS_MAX_LENGTH)
          .arg(taxonomyTerm.getCode()).arg(30L);
      description.append(validation.getLocalizedMessage());
      result = false;

    } else if (relatedConceptTable.containsKey(taxonomyTerm.getCode())) {

      validation = new AppException(
        TAXONOMYTERM.ERR_TAXONOMYTERM_XRV_RELATEDCONCEPT_CODE_ALREADY_EXISTS)
          .arg(taxonomyTerm.getCode());
      description.append(validation.getLocalizedMessage());
      result = false;

    } else if (taxonomyTermCodes.contains(taxonomyTerm.getCode())) {

      validation = new AppException(
        TAXONOMYTERM.ERR_TAXONOMYTERM_XRV_CODE_ALREADY_EXISTS)
          .arg(taxonomyTerm.getCode());
      description.append(validation.getLocalizedMessage());

      result = false;
    }

    final Date creationDate = parseDate(taxonomyTerm.getCreatedDate());
    final Date lastModifiedDate =
      parseDate(taxonomyTerm.getLastModifiedDate());

    // Both dates go through parseDate, so only the date parts are compared, and the same day for
    // both passes.
    if (lastModifiedDate.before(creationDate)) {

      validation = new AppException(
        TAXONOMYTERM.ERR_TAXONOMYTERM_XFV_MODIFIEDDATE_EARLIER_THAN_CREATIONDATE)
          .arg(lastModifiedDate).arg(creationDate);
      description.append(validation.getLocalizedMessage());
      result = false;

    }

    final List<String> useReferencesForTerm = new ArrayList<String>();

    // A use reference fails if it names an accepted term, or if it repeats an earlier use
    // reference of the same term. The first occurrence of each repeated reference is still
    // accepted.
    for (final String useReference : taxonomyTerm.getUseReferences()) {

      if (taxonomyTermNames.contains(useReference)) {

        validation = new AppException(
          TAXONOMYTERM.ERR_TAXONOMYTERM_XRV_USEREFERENCE_SPECIFIED_ALREADY_EXISTS_TERM)
            .arg(useReference);
        description.append(validation.getLocalizedMessage());

        result = false;

      } else if (useReferencesForTerm.contains(useReference)) {

        validation = new AppException(
          TAXONOMYTERM.ERR_TAXONOMYTERM_XRV_USEREFERENCE_SPECIFIED_ALREADY_EXISTS_USEREFERENCE)
            .arg(useReference);
        description.append(validation.getLocalizedMessage());

        result = false;

      } else {

        useReferencesForTerm.add(useReference);

      }
    }

    for (final norvora.taxonomy.util.impl.RelatedConcept relatedConcept : taxonomyTerm
      .getRelatedConcepts()) {

      if (StringUtil.isNullOrEmpty(relatedConcept.getName())) {

        validation = new AppException(
          TAXONOMYTERM.ERR_TAXONOMYTERM_XRV_RELATEDCONCEPT_NAME_EMPTY);
        description.append(validation.getLocalizedMessage());

        result = false;

      } else if (!relatedConceptTable
        .containsKey(relatedConcept.getCode())) {

        validation = new AppException(
          TAXONOMYTERM.ERR_TAXONOMYTERM_XRV_RELATEDCONCEPT_SPECIFIED_IS_INVALID)
            .arg(relatedConcept.getName());
        description.append(validation.getLocalizedMessage());
        result = false;
      }
    }

    // Both name and system must be non-empty. A term that is present but was filtered out of
    // externalTermTable, for example for length, is reported as invalid.
    for (final ExternalTerm externalTerm : taxonomyTerm
      .getExternalTerms()) {

      if (StringUtil.isNullOrEmpty(externalTerm.getName())
        || StringUtil.isNullOrEmpty(externalTerm.getSystem())) {

        validation = new AppException(
          TAXONOMYTERM.ERR_TAXONOMYTERM_XRV_EXTERNALTERM_NAME_EMPTY);
        description.append(validation.getLocalizedMessage());

        result = false;

      } else if (!externalTermTable.containsKey(
        externalTerm.getExternalCode())) {

        validation = new AppException(
          TAXONOMYTERM.ERR_TAXONOMYTERM_XRV_EXTERNALTERM_SPECIFIED_IS_INVALID)
            .arg(externalTerm.getName());
        description.append(validation.getLocalizedMessage());

        result = false;

      }
    }

    // Only accepted terms are registered. Because the sets are fields, they persist across the
    // whole import, so a later term with the same code or name is rejected. A rejected term's code
    // can still be used by a later term.
    if (result) {

      taxonomyTermCodes.add(taxonomyTerm.getCode());
      taxonomyTermNames.add(taxonomyTerm.getName());
      useReferenceNames.addAll(taxonomyTerm.getUseReferences());

    } else {

      // A rejected term gets a NOT_IMPORTED log carrying all collected messages. Its locale is
      // null, which is harmless because no existing term is passed.
      createImportLog(taxonomyTerm, null, taxonomyVersionDataID,
        TAXONOMY_TERM_IMPORT_TYPEEntry.NOT_IMPORTED,
        description.toString(), null);

    }
    return result;
  }
}

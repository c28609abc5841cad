/*
 * Converts taxonomy terms to and from the in-edit form that holds them while they are being
 * edited. A term's old codes, related concepts and related terms are flattened into tab-separated
 * ID strings, and its descriptive data and use references are turned into XML with Castor. The
 * reverse methods split those strings and look each entry up through the injected DAOs, or
 * unmarshal the XML back into data objects. All six XML methods load the same mapping resource
 * from the application resource store on every call, and each reports any failure as the
 * taxonomy-term marshalling error through the validation manager. createTaxonomyInEditTerm ties
 * the forward conversions together to fill a new in-edit record from a term.
 */
package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.message.impl.TAXONOMYTERMExceptionCreator;
import norvora.taxonomy.util.impl.ExternalTermData;
import norvora.taxonomy.util.impl.RelatedConceptData;
import norvora.taxonomy.util.impl.TaxonomyData;
import norvora.taxonomy.util.impl.TaxonomyLocale;
import norvora.taxonomy.util.impl.TextTranslation;
import norvora.taxonomy.util.impl.UseReferences;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.internal.resources.fact.AppResourceFactory;
import norvora.util.internal.resources.intf.AppResource;
import norvora.util.internal.resources.struct.AppResourceDtls;
import norvora.util.internal.resources.struct.AppResourceKey;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.resources.StringUtil;
import norvora.workspaceservices.localization.impl.LocalizableTextHandler;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.mapping.MappingException;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.InputSource;

/**
 * This is the implementation class for Taxonomy In Edit Data Converter.
 */
public class TaxonomyInEditDataConverterImpl implements TaxonomyInEditDataConverter {

  /**
   * Used by getTextTranslations to read a localizable text by its ID; set by the constructor's
   * member injection, like every injected field here.
   */
  @Inject
  protected LocalizableTextHandlerDAO localizableTextHandlerDAO;

  /**
   * Turns related concept IDs back into entities in getRelatedConcepts.
   */
  @Inject
  protected RelatedConceptDAO relatedConceptDAO;

  /**
   * Looks up related concept elements by code in getRelatedConceptElement.
   */
  @Inject
  protected RelatedConceptElementDAO relatedConceptElementDAO;

  /**
   * Supplies new in-edit records in createTaxonomyInEditTerm and reads existing ones by code in
   * getInEditRelatedTerms.
   */
  @Inject
  protected TaxonomyInEditDataDAO taxonomyInEditDataDAO;

  /**
   * Turns related term IDs back into entities in getRelatedTerms.
   */
  @Inject
  protected TaxonomyTermDAO taxonomyTermDAO;

  /**
   * Turns old code IDs back into entities in getOldCodes.
   */
  @Inject
  protected TaxonomyTermOldCodeDAO taxonomyTermOldCodeDAO;

  public TaxonomyInEditDataConverterImpl() {

    // Injects the @Inject fields through the shared Guice injector, so an instance created with
    // plain new still has every DAO set before any method touches them.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Marshals related concept data to XML text with the shared mapping and returns the text
   * collected in an in-memory writer.
   */
  @Override
  public StringBuffer convertRelatedConceptToXML(
    final RelatedConceptData relatedConceptData)
    throws AppException, InformationalException {

    // All marshalled output goes into this StringWriter, which is read only after the try block.
    Writer writer = new StringWriter();
    Marshaller marshaller = null;

    // Read the Taxonomy Element Mapping XML file into memory
    AppResource appResourceObj = AppResourceFactory.newInstance();
    AppResourceKey appResourceKey = new AppResourceKey();
    // The same resource ID is used by all six conversion methods, so marshalling and unmarshalling
    // always use one mapping; it is read again on every call and nothing is cached.
    appResourceKey.resourceID = 3010L;
    AppResourceDtls appResourceDtls = appResourceObj.read(appResourceKey);
    // The stored content is copied into a byte array and wrapped in a SAX InputSource, the form
    // that Castor's loadMapping accepts.
    ByteArrayInputStream byteArrayInputStream =
      new ByteArrayInputStream(appResourceDtls.content.copyBytes());
    Mapping taxonomyElementMapping = new Mapping();
    InputSource mappingSource = new InputSource(byteArrayInputStream);
    try {
      // The mapping must be loaded before it is attached to the marshaller; a malformed mapping
      // raises MappingException here.
      taxonomyElementMapping.loadMapping(mappingSource);
      marshaller = new Marshaller(writer);
      marshaller.setMapping(taxonomyElementMapping);
      // Sets the encoding named in the XML output; the result is still held as a Java string.
      marshaller.setEncoding("UTF-8");
      // Writes the object graph into the writer using the element and field rules from the
      // mapping.
      marshaller.marshal(relatedConceptData);
    } catch (MappingException e) {
      // Every catch block in the class records the same marshalling error with a different numeric
      // lookup argument: the 24 blocks use 0 through 23 once each, so the method and exception
      // type behind a failure can be told apart.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 19);
      // The check runs straight after the error is recorded, before control reaches the code that
      // reads the writer.
      ValidationHelper.failIfErrorsExist();
    } catch (IOException e) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 7);
      ValidationHelper.failIfErrorsExist();
    } catch (MarshalException e) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 20);
      ValidationHelper.failIfErrorsExist();

    } catch (ValidationException e) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 3);
      ValidationHelper.failIfErrorsExist();

    }

    // The writer's full contents are copied into a new StringBuffer, which is the form callers and
    // setTaxonomyTermXML or setUseReferencesXML take.
    StringBuffer relatedConceptElement =
      new StringBuffer(writer.toString());

    return (relatedConceptElement);
  }

  /**
   * Same marshalling steps as convertRelatedConceptToXML, applied to TaxonomyData;
   * createTaxonomyInEditTerm stores the result as the term XML.
   */
  @Override
  public StringBuffer convertTaxonomyTermToXML(
    final TaxonomyData taxonomyData)
    throws AppException, InformationalException {

    Writer writer = new StringWriter();
    Marshaller marshaller = null;

    // Read the Taxonomy Element Mapping XML file into memory
    AppResource appResourceObj = AppResourceFactory.newInstance();
    AppResourceKey appResourceKey = new AppResourceKey();
    appResourceKey.resourceID = 3010L;
    AppResourceDtls appResourceDtls = appResourceObj.read(appResourceKey);
    ByteArrayInputStream byteArrayInputStream =
      new ByteArrayInputStream(appResourceDtls.content.copyBytes());
    Mapping taxonomyElementMapping = new Mapping();
    InputSource mappingSource = new InputSource(byteArrayInputStream);
    try {

      // Load the mapping first, then create the marshaller, attach the mapping, set the encoding
      // and marshal; a failure at any step goes to the matching catch below.
      taxonomyElementMapping.loadMapping(mappingSource);
      marshaller = new Marshaller(writer);
      marshaller.setMapping(taxonomyElementMapping);
      marshaller.setEncoding("UTF-8");
      marshaller.marshal(taxonomyData);

    } catch (MappingException e) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 0);
      ValidationHelper.failIfErrorsExist();

    } catch (IOException e) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 17);
      ValidationHelper.failIfErrorsExist();

    } catch (MarshalException e) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 21);
      ValidationHelper.failIfErrorsExist();

    } catch (ValidationException e) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 4);
      ValidationHelper.failIfErrorsExist();

    }

    // Whatever the writer holds after the try block becomes the returned buffer.
    StringBuffer taxonomyElement = new StringBuffer(writer.toString());

    return (taxonomyElement);
  }

  /**
   * Marshals the UseReferences wrapper built by getUseReferences, following the same steps as the
   * other two forward conversions.
   */
  @Override
  public StringBuffer convertUseReferencesToXML(
    final UseReferences useReferences)
    throws AppException, InformationalException {

    Writer useReferenceXMLWriter = new StringWriter();
    Marshaller useReferenceXMLMarshaller = null;

    // Read the Taxonomy Element Mapping XML file into memory
    AppResource appResourceObj = AppResourceFactory.newInstance();
    AppResourceKey appResourceKey = new AppResourceKey();
    appResourceKey.resourceID = 3010L;
    AppResourceDtls appResourceDtls = appResourceObj.read(appResourceKey);
    ByteArrayInputStream byteArrayInputStream =
      new ByteArrayInputStream(appResourceDtls.content.copyBytes());
    Mapping mapping = new Mapping();
    InputSource mappingSource = new InputSource(byteArrayInputStream);
    try {

      // Loads the shared mapping, then marshals the wrapper and its list of use references into
      // the writer.
      mapping.loadMapping(mappingSource);
      useReferenceXMLMarshaller = new Marshaller(useReferenceXMLWriter);
      useReferenceXMLMarshaller.setMapping(mapping);
      useReferenceXMLMarshaller.setEncoding("UTF-8");
      useReferenceXMLMarshaller.marshal(useReferences);

    } catch (MappingException e) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 1);
      ValidationHelper.failIfErrorsExist();

    } catch (IOException e) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 11);
      ValidationHelper.failIfErrorsExist();

    } catch (MarshalException e) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 8);
      ValidationHelper.failIfErrorsExist();

    } catch (ValidationException e) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 22);
      ValidationHelper.failIfErrorsExist();
    }

    // The returned buffer is what createTaxonomyInEditTerm stores as the use references XML.
    StringBuffer taxonomyElement =
      new StringBuffer(useReferenceXMLWriter.toString());

    return (taxonomyElement);
  }

  /**
   * Reverse of convertRelatedConceptToXML: unmarshals XML text with the same mapping back into
   * RelatedConceptData.
   */
  @Override
  public RelatedConceptData convertXMLToRelatedConcept(
    final StringBuffer relatedConceptXML)
    throws AppException, InformationalException {

    // Default instance that the unmarshalled object replaces on success; it is what the method
    // returns if the try block is left early and the validation check returns.
    RelatedConceptData relatedConceptData = new RelatedConceptData();

    // Read the Taxonomy Element mapping xml file into memory
    AppResource appResourceObj = AppResourceFactory.newInstance();
    AppResourceKey appResourceKey = new AppResourceKey();
    appResourceKey.resourceID = 3010L;
    AppResourceDtls appResourceDtls = appResourceObj.read(appResourceKey);
    ByteArrayInputStream byteArrayInputStream =
      new ByteArrayInputStream(appResourceDtls.content.copyBytes());
    Mapping taxonomyMapping = new Mapping();
    InputSource mappingSource = new InputSource(byteArrayInputStream);

    // The unmarshalled object is cast to RelatedConceptData, so the XML's root element must be the
    // one the mapping binds to that class.
    try {
      taxonomyMapping.loadMapping(mappingSource);
      // assign mapping to a Unmarshaller object
      Unmarshaller unmarshaller = new Unmarshaller(taxonomyMapping);
      // With extra elements ignored, XML that carries elements the mapping does not describe still
      // unmarshals, and those elements are dropped instead of raising ValidationException.
      unmarshaller.setIgnoreExtraElements(true);
      // assign the xml document to be unmarshalled to a stringReader
      // object
      StringReader stringReader =
        new StringReader(relatedConceptXML.toString());
      // unmarshal the xml document back into a relatedConceptData object
      relatedConceptData =
        (RelatedConceptData) unmarshaller.unmarshal(stringReader);

    } catch (final ValidationException ve) {
      // Unmarshalling failures use the same error and lookup pattern as the forward methods, each
      // catch with its own number.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 9);
      ValidationHelper.failIfErrorsExist();
    } catch (final MappingException mpe) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 13);
      ValidationHelper.failIfErrorsExist();
    } catch (final MarshalException me) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 2);
      ValidationHelper.failIfErrorsExist();
    } catch (IOException e) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 10);
      ValidationHelper.failIfErrorsExist();
    }
    // The result is either the unmarshalled object or the default instance created at the top.
    return relatedConceptData;
  }

  /**
   * Reverse of convertTaxonomyTermToXML: reads the term XML stored on an in-edit record back into
   * TaxonomyData with the shared mapping.
   */
  @Override
  public TaxonomyData convertXMLToTaxonomyData(
    final StringBuffer taxonomyTermXML)
    throws AppException, InformationalException {

    // Default value, replaced by the unmarshalled object when the try block completes.
    TaxonomyData taxonomyData = new TaxonomyData();

    // Read the Taxonomy Element mapping xml file into memory
    AppResource appResourceObj = AppResourceFactory.newInstance();
    AppResourceKey appResourceKey = new AppResourceKey();
    appResourceKey.resourceID = 3010L;
    AppResourceDtls appResourceDtls = appResourceObj.read(appResourceKey);
    ByteArrayInputStream byteArrayInputStream =
      new ByteArrayInputStream(appResourceDtls.content.copyBytes());
    Mapping taxonomyMapping = new Mapping();
    InputSource mappingSource = new InputSource(byteArrayInputStream);

    try {
      taxonomyMapping.loadMapping(mappingSource);
      // assign mapping to a Unmarshaller object
      Unmarshaller unmarshaller = new Unmarshaller(taxonomyMapping);
      // Elements in the stored XML with no mapping entry are skipped rather than failing the read.
      unmarshaller.setIgnoreExtraElements(true);
      // assign the xml document to be unmarshalled to a stringReader
      // object
      StringReader stringReader = new StringReader(taxonomyTermXML.toString());
      // unmarshal the xml document back into a taxonomyData object
      taxonomyData = (TaxonomyData) unmarshaller.unmarshal(stringReader);

    } catch (final ValidationException ve) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 14);
      ValidationHelper.failIfErrorsExist();
    } catch (final MappingException mpe) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 6);
      ValidationHelper.failIfErrorsExist();
    } catch (final MarshalException me) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 12);
      ValidationHelper.failIfErrorsExist();
    } catch (IOException e) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 18);
      ValidationHelper.failIfErrorsExist();
    }
    // Returns the unmarshalled object or, if the try block was left early, the default instance.
    return taxonomyData;
  }

  /**
   * Reverse of convertUseReferencesToXML; the root element must map to UseReferences for the cast
   * to succeed.
   */
  @Override
  public UseReferences convertXMLToUseReferences(
    final StringBuffer useReferencesXML)
    throws AppException, InformationalException {

    // Replaced by the unmarshalled wrapper on success.
    UseReferences useReferences = new UseReferences();

    // Read the Taxonomy Element mapping xml file into memory
    AppResource appResourceObj = AppResourceFactory.newInstance();
    AppResourceKey appResourceKey = new AppResourceKey();
    appResourceKey.resourceID = 3010L;
    AppResourceDtls appResourceDtls = appResourceObj.read(appResourceKey);
    ByteArrayInputStream byteArrayInputStream =
      new ByteArrayInputStream(appResourceDtls.content.copyBytes());
    Mapping taxonomyMapping = new Mapping();
    InputSource mappingSource = new InputSource(byteArrayInputStream);

    try {
      taxonomyMapping.loadMapping(mappingSource);
      // assign mapping to a Unmarshaller object
      Unmarshaller unmarshaller = new Unmarshaller(taxonomyMapping);
      // Skips unmapped elements, as the other two reverse methods do.
      unmarshaller.setIgnoreExtraElements(true);
      // assign the xml document to be unmarshalled to a stringReader
      // object
      StringReader stringReader =
        new StringReader(useReferencesXML.toString());
      // unmarshal the xml document back into a useReferences object
      useReferences = (UseReferences) unmarshaller.unmarshal(stringReader);

    } catch (final ValidationException ve) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 5);
      ValidationHelper.failIfErrorsExist();
    } catch (final MappingException mpe) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 15);
      ValidationHelper.failIfErrorsExist();
    } catch (final MarshalException me) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 16);
      ValidationHelper.failIfErrorsExist();
    } catch (IOException e) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_MARSHALLING_ERROR(),
          "b", 23);
      ValidationHelper.failIfErrorsExist();
    }
    // Returns the unmarshalled wrapper, or the default instance if the try block was left early.
    return useReferences;
  }

  /**
   * Fills a new in-edit record from a term: scalar fields are copied, the collections become
   * tab-separated ID strings, and the descriptive data and use references become XML through this
   * class's own converters.
   */
  @Override
  public TaxonomyInEditData createTaxonomyInEditTerm(
    final TaxonomyTerm taxonomyTerm)
    throws AppException, InformationalException {

    TaxonomyInEditData taxonomyInEditData =
      taxonomyInEditDataDAO.newInstance();
    // Code, custom-term flag and parent term are copied straight from the term.
    taxonomyInEditData.setCode(taxonomyTerm.getCode());
    taxonomyInEditData.setCustomTermIndicator(taxonomyTerm.isCustomTerm());
    // Old codes are stored as tab-separated IDs; for example, IDs 12 and 34 give "12\t34\t", which
    // getOldCodes later turns back into entities.
    taxonomyInEditData.setOldCodes(getOldCodesString(taxonomyTerm));
    taxonomyInEditData.setParentTerm(taxonomyTerm.getParentTerm());
    // a parent term ID of zero means the term has no parent
    if (0L != (taxonomyTerm.getParentTerm())
      .getID()) {
      // The parent code is filled only when the parent ID is non-zero, so for a root term it stays
      // as newInstance left it.
      taxonomyInEditData
        .setParentTermCode(taxonomyTerm.getParentTerm().getCode());
    }
    // Set to true for every term, whatever its status; the status itself is copied separately
    // below.
    taxonomyInEditData
      .setPublishedIndicator(true);
    taxonomyInEditData.setTaxonomyTerm(taxonomyTerm);
    // Related concepts and related terms are flattened the same way as the old codes, as
    // tab-separated IDs.
    taxonomyInEditData.setRelatedConcepts(getRelatedConceptsString(taxonomyTerm));
    taxonomyInEditData.setRelatedTerms(getRelatedTermsString(taxonomyTerm));
    taxonomyInEditData
      .setUseReferencesXML(convertUseReferencesToXML(getUseReferences(taxonomyTerm)));
    TaxonomyData taxonomyData = new TaxonomyData();
    // getTaxonomyData supplies the name, definition, comments and bibliographic translations, the
    // facet code, the dates as text and the old code values for the term XML.
    taxonomyData = getTaxonomyData(taxonomyTerm);
    taxonomyInEditData
      .setTaxonomyTermXML(convertTaxonomyTermToXML(taxonomyData));
    UseReferences useReferences = getUseReferences(taxonomyTerm);
    taxonomyInEditData.setUseReferencesXML(convertUseReferencesToXML(useReferences));
    // The term's status is copied last, onto the fully filled record.
    taxonomyInEditData.setStatus(taxonomyTerm.getStatus());

    return taxonomyInEditData;
  }

  /**
   * Builds external term data from a classification: the code and system name are copied and the
   * name text ID is resolved into all of its translations.
   */
  @Override
  public ExternalTermData getExternalTermData(
    final ExternalSystemClassification externalSystemClassification)
    throws AppException, InformationalException {

    ExternalTermData externalTermData = new ExternalTermData();
    externalTermData.setName(
      getTextTranslations(externalSystemClassification.getExternalTermNameTextID()));
    externalTermData.setExternalCode(externalSystemClassification.getCode());
    externalTermData.setSystem(externalSystemClassification.getExternalSystemName());
    return externalTermData;
  }

  /**
   * Splits the tab-separated codes and reads the in-edit record for each one; codes with no
   * in-edit record come back as null and are left out.
   */
  @Override
  public Set<TaxonomyInEditData> getInEditRelatedTerms(
    final String relatedTermsString)
    throws AppException, InformationalException {

    Set<TaxonomyInEditData> inEditRelatedTerms =
      new HashSet<TaxonomyInEditData>();
    List<String> relatedTermCodes =
      getDelimitedStringList(relatedTermsString);
    for (String relatedTermCode : relatedTermCodes) {
      TaxonomyInEditData inEditRelatedTerm =
        taxonomyInEditDataDAO.readByCode(relatedTermCode);
      if (null != inEditRelatedTerm) {
        inEditRelatedTerms.add(inEditRelatedTerm);
      }
    }
    return inEditRelatedTerms;
  }

  /**
   * Turns a string from getOldCodesString back into entities. For example, "12\t34\t" splits to
   * "12" and "34", because String.split drops trailing empty strings; an empty input splits to one
   * empty entry, which the check skips, giving an empty set.
   */
  @Override
  public Set<TaxonomyTermOldCode> getOldCodes(
    final String oldCodesString)
    throws AppException, InformationalException {

    Set<TaxonomyTermOldCode> oldCodes = new HashSet<TaxonomyTermOldCode>();
    List<String> oldCodesIDs = getDelimitedStringList(oldCodesString);
    for (String oldCodeID : oldCodesIDs) {
      if (!StringUtil.isNullOrEmpty(oldCodeID)) {
        // Long.parseLong throws NumberFormatException for any entry that is not a whole number, so
        // the string must hold only IDs and tabs.
        TaxonomyTermOldCode oldCode = taxonomyTermOldCodeDAO.get(Long.parseLong(oldCodeID));
        oldCodes.add(oldCode);
      }
    }
    return oldCodes;
  }

  /**
   * Appends each old code's ID followed by a tab, so a non-empty result always ends in a tab and a
   * term with no old codes gives an empty string; the order follows the set's iteration.
   */
  @Override
  public String getOldCodesString(
    final TaxonomyTerm taxonomyTerm)
    throws AppException, InformationalException {

    StringBuffer tabSeparatedOldCodeIDs = new StringBuffer();
    Set<TaxonomyTermOldCode> oldCodes = taxonomyTerm.getOldCodes();
    for (TaxonomyTermOldCode taxonomyTermOldCode : oldCodes) {
      tabSeparatedOldCodeIDs
        .append(taxonomyTermOldCode.getID().toString());
      tabSeparatedOldCodeIDs.append("\t");
    }
    return tabSeparatedOldCodeIDs.toString();
  }

  /**
   * Copies the concept code and resolves its name text ID into every translation, giving the
   * object that convertRelatedConceptToXML marshals.
   */
  @Override
  public RelatedConceptData getRelatedConceptData(
    final RelatedConcept relatedConcept)
    throws AppException, InformationalException {

    RelatedConceptData relatedConceptData = new RelatedConceptData();
    relatedConceptData.setName(getTextTranslations(relatedConcept.getNameTextID()));
    relatedConceptData.setCode(relatedConcept.getCode());
    return relatedConceptData;
  }

  /**
   * Looks each entry up by code rather than by ID; every split entry, including the single empty
   * entry an empty input produces, is passed to readByCode and its result is added.
   */
  @Override
  public Set<RelatedConceptElement> getRelatedConceptElement(
    final String relatedConceptsString)
    throws AppException, InformationalException {

    Set<RelatedConceptElement> relatedConceptElementss =
      new HashSet<RelatedConceptElement>();
    List<String> relatedConceptCodes =
      getDelimitedStringList(relatedConceptsString);
    for (String relatedConceptCode : relatedConceptCodes) {
      RelatedConceptElement relatedConceptElement =
        relatedConceptElementDAO.readByCode(relatedConceptCode);
      relatedConceptElementss.add(relatedConceptElement);
    }
    return relatedConceptElementss;
  }

  /**
   * Inverse of getRelatedConceptsString: empty entries are skipped and each remaining entry is
   * parsed as an ID and fetched.
   */
  @Override
  public Set<RelatedConcept> getRelatedConcepts(
    final String relatedConceptsString)
    throws AppException, InformationalException {

    Set<RelatedConcept> relatedConcepts = new HashSet<RelatedConcept>();
    List<String> relatedConceptIDs =
      getDelimitedStringList(relatedConceptsString);
    for (String relatedConceptID : relatedConceptIDs) {
      if (!StringUtil.isNullOrEmpty(relatedConceptID)) {
        RelatedConcept relatedConcept =
          relatedConceptDAO.get(Long.parseLong(relatedConceptID));
        relatedConcepts.add(relatedConcept);
      }
    }
    return relatedConcepts;
  }

  /**
   * Builds the related concepts string as each concept ID plus a tab, in the same format
   * getRelatedConcepts parses.
   */
  @Override
  public String getRelatedConceptsString(
    final TaxonomyTerm taxonomyTerm)
    throws AppException, InformationalException {

    StringBuffer tabSeparatedRelatedConcepts = new StringBuffer();
    Set<RelatedConcept> relatedConcepts = taxonomyTerm.getRelatedConcepts();
    for (RelatedConcept relatedConcept : relatedConcepts) {
      tabSeparatedRelatedConcepts
        .append(relatedConcept.getID().toString());
      tabSeparatedRelatedConcepts.append("\t");
    }
    return tabSeparatedRelatedConcepts.toString();
  }

  /**
   * Inverse of getRelatedTermsString, with the same empty-entry skip and numeric parsing as
   * getOldCodes.
   */
  @Override
  public Set<TaxonomyTerm> getRelatedTerms(
    final String relatedTermsString)
    throws AppException, InformationalException {

    Set<TaxonomyTerm> relatedTerms = new HashSet<TaxonomyTerm>();
    List<String> relatedTermIDs = getDelimitedStringList(relatedTermsString);
    for (String relatedTermID : relatedTermIDs) {
      if (!StringUtil.isNullOrEmpty(relatedTermID)) {
        TaxonomyTerm relatedTerm =
          taxonomyTermDAO.get(Long.parseLong(relatedTermID));
        relatedTerms.add(relatedTerm);
      }
    }
    return relatedTerms;
  }

  /**
   * Same tab-after-each-ID format as the other string builders; an empty set gives an empty
   * string.
   */
  @Override
  public String getRelatedTermsString(
    final TaxonomyTerm taxonomyTerm)
    throws AppException, InformationalException {

    StringBuffer tabSeparatedRelatedTerms = new StringBuffer();
    Set<TaxonomyTerm> relatedTerms = taxonomyTerm.getRelatedTerms();
    for (TaxonomyTerm relatedTerm : relatedTerms) {
      tabSeparatedRelatedTerms.append(relatedTerm.getID().toString());
      tabSeparatedRelatedTerms.append("\t");
    }
    return tabSeparatedRelatedTerms.toString();
  }

  /**
   * Collects a term's descriptive data for marshalling: each text ID becomes its list of
   * translations, the dates become their toString text, and the facet becomes its code.
   */
  @Override
  public TaxonomyData getTaxonomyData(
    final TaxonomyTerm taxonomyTerm)
    throws AppException, InformationalException {

    TaxonomyData taxonomyData = new TaxonomyData();

    taxonomyData.setBibliographicReference(
      getTextTranslations(taxonomyTerm.getBibliographicRefTextID()));
    taxonomyData.setCode(taxonomyTerm.getCode());
    taxonomyData.setComments(getTextTranslations(taxonomyTerm.getCommentsTextID()));
    taxonomyData.setCreatedDate(taxonomyTerm.getCreationDate().toString());
    taxonomyData.setDefinition(getTextTranslations(taxonomyTerm.getDefinitionTextID()));
    taxonomyData.setFacet(taxonomyTerm.getFacet().getCode());
    taxonomyData.setLastModifiedDate(taxonomyTerm.getLastModifiedDate().toString());
    taxonomyData.setName(getTextTranslations(taxonomyTerm.getNameTextID()));
    // Old codes go into the XML as their code values, unlike getOldCodesString, which stores their
    // IDs.
    Set<TaxonomyTermOldCode> taxonomyTermOldCodes =
      taxonomyTerm.getOldCodes();
    List<String> oldCodes = new ArrayList<String>();
    for (TaxonomyTermOldCode taxonomyTermOldCode : taxonomyTermOldCodes) {
      oldCodes.add(taxonomyTermOldCode.getCode());
    }
    taxonomyData.setOldCodes(oldCodes);

    return taxonomyData;
  }

  /**
   * Converts each persistent UseReference into the util class of the same simple name, which is
   * why that class is written fully qualified. Only the reference name translations are carried
   * over.
   */
  @Override
  public UseReferences getUseReferences(
    final TaxonomyTerm taxonomyTerm)
    throws AppException, InformationalException {

    UseReferences useReferences = new UseReferences();
    List<norvora.taxonomy.util.impl.UseReference> useReferencesList =
      new ArrayList<norvora.taxonomy.util.impl.UseReference>();
    Set<UseReference> useReferencesSet =
      taxonomyTerm.getUseReferences();
    for (UseReference useReference : useReferencesSet) {
      norvora.taxonomy.util.impl.UseReference useReferenceUtil =
        new norvora.taxonomy.util.impl.UseReference();
      List<TextTranslation> useReferenceTranslations =
        getTextTranslations(useReference.getReferenceNameTextID());
      useReferenceUtil.setText(useReferenceTranslations);
      useReferencesList.add(useReferenceUtil);
    }
    useReferences.setUseReference(useReferencesList);
    return useReferences;
  }

  /**
   * Splits on tabs; Arrays.asList returns a fixed-size list backed by the array, which callers
   * only iterate. A null input throws NullPointerException.
   */
  protected List<String> getDelimitedStringList(
    final String tabSeparatedString) {

    // Interior empty entries remain and only trailing ones are dropped; for example, "7\t\t9\t"
    // gives "7", "" and "9", and the ID-based callers skip the empty one.
    String[] splitStringArray =
      tabSeparatedString
        .split("\t");
    List<String> delimtedList = Arrays.asList(splitStringArray);
    return delimtedList;
  }

  /**
   * Picks the text whose locale code equals the current TaxonomyLocale code, ignoring null texts.
   */
  protected String getTextTranslationForCurrentLocale(
    final List<TextTranslation> textTranslations) {

    String textTranslationInCurrentLocale = "";
    // The loop does not stop at the first match, so when several translations match, the last
    // non-null one wins; with no match the result keeps its initial value.
    for (TextTranslation textTranslation : textTranslations) {
      if (TaxonomyLocale.getLocale().getCode().equals(
        textTranslation.getLocale()) && null != textTranslation.getText()) {
        textTranslationInCurrentLocale = textTranslation.getText();
      }
    }
    return textTranslationInCurrentLocale;
  }

  /**
   * Reads the localizable text by ID and copies each of its translations into the util
   * TextTranslation type, keeping the order of listTranslations.
   */
  protected List<TextTranslation> getTextTranslations(
    final long textId) {

    LocalizableTextHandler localizableText =
      localizableTextHandlerDAO.get(textId);
    List<norvora.workspaceservices.localization.impl.TextTranslation> translations =
      localizableText.listTranslations();
    List<TextTranslation> translationsUtility =
      new ArrayList<TextTranslation>();
    for (norvora.workspaceservices.localization.impl.TextTranslation textTranslation : translations) {
      TextTranslation translation = new TextTranslation();
      // The short-text flag belongs to the whole localizable text, so every translation takes
      // either its short text or its full text, never a mix.
      if (localizableText.isShortTextInd()) {
        translation.setText(textTranslation.getShortText());
      } else {
        translation.setText(textTranslation.getText());
      }
      // Only the locale's code is kept, which is what getTextTranslationForCurrentLocale compares
      // against.
      translation.setLocale(textTranslation.getLocale().getCode());
      translationsUtility.add(translation);
    }

    return translationsUtility;
  }

}

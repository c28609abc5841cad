/*
 * Exercises the taxonomy facades end to end against the store. Helpers create a custom version and
 * its in-edit terms, submit and run the publication batch, and look up the resulting published
 * term by search. Each test then checks what searches, views and listings return. A facade call
 * runs only after start() has opened an online transaction. The batches commit their work, so the
 * rollback after each test undoes only what was written since the last commit.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.cpm.facade.fact.MaintainTaxonomyInEditDataFactory;
import norvora.cpm.facade.fact.MaintainTaxonomyVersionFactory;
import norvora.cpm.facade.intf.MaintainTaxonomyInEditData;
import norvora.cpm.facade.intf.MaintainTaxonomyVersion;
import norvora.cpm.facade.struct.CustomTaxonomyVersionDetails;
import norvora.cpm.facade.struct.InEditTaxonomyTermDetails;
import norvora.cpm.facade.struct.SearchInEditTaxonomyTermDetails;
import norvora.cpm.facade.struct.SearchInEditTermByNameAndCode;
import norvora.cpm.facade.struct.TaxonomyTermDetails;
import norvora.cpm.facade.struct.ViewTaxonomyVersionDetails;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the taxonomy pages: versions ({@link MaintainTaxonomyVersion}) and the terms being
 * edited ({@link MaintainTaxonomyInEditData}).
 */
public class TaxonomyTest {

  /**
   * JUnit 4 builds a new test instance for each test method, so every test gets its own facades
   * from the factories.
   */
  private final MaintainTaxonomyVersion versions = MaintainTaxonomyVersionFactory.newInstance();

  /**
   * Handles terms that are not yet published: create, search, update, use references and
   * single-term publication.
   */
  private final MaintainTaxonomyInEditData inEdit = MaintainTaxonomyInEditDataFactory.newInstance();

  /**
   * Handles published terms: search, view, update, removal and their use references.
   */
  private final norvora.cpm.facade.intf.MaintainTaxonomyTerm terms =
    norvora.cpm.facade.fact.MaintainTaxonomyTermFactory.newInstance();

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    // Only work since the last commit is rolled back. Whatever publish() and the import or extract
    // batches committed stays in the store.
    Store.rollback();
  }

  private static void start() {
    // Called before every facade call below, so each call runs in a freshly started online
    // transaction rather than in one left over from the previous call.
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * Creates a custom taxonomy version in edit; returns its ID. Publication commits its work as
   * it goes, so each test uses a version number of its own.
   */
  long customVersion(final String version) throws Exception {
    // Name, country, version and language are the fields the create takes. The view test checks
    // name and country, and the update test checks the version.
    final CustomTaxonomyVersionDetails details = new CustomTaxonomyVersionDetails();
    details.name = "Local Services";
    details.country = "US";
    details.version = version;
    details.language = "LAN1";
    start();
    // Only the new version's ID is kept; the version stays in edit until publish() submits it.
    return versions.createTaxonomyVersion(details).taxonomyVersionID;
  }

  /** Creates a custom term in edit through the wizard's finish; returns its in-edit ID. */
  long customTerm(final String code, final String name) throws Exception {
    final TaxonomyTermDetails term = new TaxonomyTermDetails();
    term.name = name;
    term.definition = "Help for " + name;
    term.dtls.code = code;
    term.dtls.facetCode = "TTF1";
    term.dtls.status = "TTS1";
    term.dtls.creationDate = Date.getCurrentDate();
    // The term is flagged as custom here; later updates of in-edit terms set the matching
    // customTermInd.
    term.preSelectedCustomTermInd = true;
    term.actionString = "Finish";
    start();
    // The ID returned is that of the in-edit row, not of a published term. published() finds the
    // published key once the term has gone through publication.
    return inEdit.createTaxonomyTerm(term).taxonomyInEditDataID;
  }

  /** The published term a search by name finds first, checked to have the code given. */
  private norvora.cpm.sl.entity.struct.TaxonomyTermKey published(final String name,
    final String code) throws Exception {
    // Only the name is set. Callers pass part of a name ("Hot Meal") or even a use reference name
    // ("Groceries"), so the hit is checked by code rather than by name.
    final norvora.cpm.facade.struct.SearchTaxonomyTermByNameAndCode byName =
      new norvora.cpm.facade.struct.SearchTaxonomyTermByNameAndCode();
    byName.name = name;
    start();
    final norvora.cpm.facade.struct.SearchTaxonomyTermDetails found =
      terms.searchTaxonomyTerms(byName).dtls.get(0);
    assertEquals(code, found.code);
    final norvora.cpm.sl.entity.struct.TaxonomyTermKey key =
      new norvora.cpm.sl.entity.struct.TaxonomyTermKey();
    // The key carries only the published term's ID, which is what viewTaxonomyTerm and the
    // use-reference listing take.
    key.taxonomyTermID = found.taxonomyTermID;
    return key;
  }

  /** A custom version is created, viewed and changed. */
  @Test
  public void customVersionCreateViewUpdate() throws Exception {
    final long versionID = customVersion("1.0");
    final ViewTaxonomyVersionDetails key = new ViewTaxonomyVersionDetails();
    key.taxonomyVersionID = versionID;
    start();
    final ViewTaxonomyVersionDetails view = versions.viewTaxonomyVersionDetails(key);
    assertEquals("Local Services", view.name);
    assertEquals("US", view.country);

    // Every field is filled again, including the unchanged name and language, alongside the new
    // country "CA" and version "1.0.1".
    final CustomTaxonomyVersionDetails update = new CustomTaxonomyVersionDetails();
    update.taxonomyVersionID = versionID;
    update.name = "Local Services";
    update.country = "CA";
    update.version = "1.0.1";
    update.language = "LAN1";
    start();
    versions.updateTaxonomyVersion(update);
    start();
    // The same view key is reused; the stored version must now read "1.0.1".
    assertEquals("1.0.1", versions.viewTaxonomyVersionDetails(key).version);
  }

  /** Submits a version for publication and runs the batch process that publishes it, as the
   * batch launcher does. */
  void publish(final long versionID) throws Exception {
    final norvora.cpm.sl.entity.struct.TaxonomyVersionKey key =
      new norvora.cpm.sl.entity.struct.TaxonomyVersionKey();
    key.taxonomyVersionID = versionID;
    start();
    // Submits the version; nothing is published until the batch below runs.
    versions.publishTaxonomyVersion(key);
    start();
    // The batch is given a fresh, unfilled key and picks up the version submitted just above.
    norvora.cpm.sl.fact.PublishTaxonomyDataFactory.newInstance().publishTaxonomyData(
      new norvora.cpm.sl.struct.PublishTaxonomyVersionKey());
    // the batch commits its work as it goes; its launcher commits the rest at the end
    TransactionInfo.getInfo().commit();
  }

  /** A custom term is created in edit, found by name, changed, and published with its version. */
  @Test
  public void inEditTermCreateSearchUpdatePublish() throws Exception {
    final long versionID = customVersion("2.0");
    final long termID = customTerm("LS-100", "Meal Delivery");

    final SearchInEditTermByNameAndCode search = new SearchInEditTermByNameAndCode();
    // Part of the name is enough: "Meal" finds "Meal Delivery".
    search.name = "Meal";
    start();
    final SearchInEditTaxonomyTermDetails found =
      inEdit.searchInEditTaxonomyTerms(search).details.get(0);
    assertEquals("LS-100", found.code);
    assertEquals("Meal Delivery", found.name);

    final InEditTaxonomyTermDetails update = new InEditTaxonomyTermDetails();
    update.dtls.taxonomyInEditDataID = termID;
    update.dtls.customTermInd = true;
    update.dtls.code = "LS-100";
    update.dtls.status = "TTS1";
    // The row version number is given as 1 for the row created just above.
    update.dtls.versionNo = 1;
    update.name = "Hot Meal Delivery";
    update.facet = "TTF1";
    update.dateCreated = Date.getCurrentDate();
    start();
    inEdit.updateInEditTaxonomyTerm(update);
    start();
    // The same criteria still match, because "Meal" is also part of the new name.
    assertEquals("Hot Meal Delivery", inEdit.searchInEditTaxonomyTerms(search).details.get(0).name);

    publish(versionID);

    // The search is by part of the new name; the code confirms it is the term created as "Meal
    // Delivery".
    final norvora.cpm.sl.entity.struct.TaxonomyTermKey termKey = published("Hot Meal", "LS-100");
    start();
    assertEquals("Hot Meal Delivery", terms.viewTaxonomyTerm(termKey).taxonomyTermDetails.name);
  }

  /** A published term is changed: the change waits in edit, then its publication shows it. */
  @Test
  public void publishedTermUpdateAndRepublish() throws Exception {
    final long versionID = customVersion("3.0");
    customTerm("LS-200", "Home Repairs");
    // The term is published first, so the update below works on a published term rather than an
    // in-edit one.
    publish(versionID);
    final norvora.cpm.facade.struct.SearchTaxonomyTermByNameAndCode byCode =
      new norvora.cpm.facade.struct.SearchTaxonomyTermByNameAndCode();
    byCode.code = "LS-200";
    start();
    final norvora.cpm.sl.entity.struct.TaxonomyTermKey key =
      new norvora.cpm.sl.entity.struct.TaxonomyTermKey();
    key.taxonomyTermID = terms.searchTaxonomyTerms(byCode).dtls.get(0).taxonomyTermID;

    start();
    // The record is read for update and only its name is changed, so every other field goes back
    // as read.
    final TaxonomyTermDetails update = terms.readTaxonomyTermDetailsForUpdate(key);
    update.name = "Home Repairs and Maintenance";
    start();
    terms.updateTaxonomyTerm(update);
    start();
    // The published term still shows its old name: the update has created an in-edit change
    // instead of writing the published row.
    assertEquals("Home Repairs", terms.viewTaxonomyTerm(key).taxonomyTermDetails.name);

    final SearchInEditTermByNameAndCode search = new SearchInEditTermByNameAndCode();
    search.code = "LS-200";
    start();
    final norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey edit =
      new norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey();
    // The pending change is found among in-edit terms by the same code "LS-200".
    edit.taxonomyInEditDataID =
      inEdit.searchInEditTaxonomyTerms(search).details.get(0).taxonomyInEditDataID;
    start();
    // Publishes that single in-edit term directly, without submitting a version or running the
    // batch.
    inEdit.publishInEditTaxonomyTerm(edit);
    start();
    assertEquals("Home Repairs and Maintenance",
      terms.viewTaxonomyTerm(key).taxonomyTermDetails.name);
  }

  /**
   * A use reference is added to a published term that has one; publishing the terms in edit
   * keeps one row of each.
   */
  @Test
  public void publishedTermKeepsItsUseReferenceOnce() throws Exception {
    final long versionID = customVersion("37.0");
    final norvora.cpm.facade.struct.InEditTermUseReferenceDetails use =
      new norvora.cpm.facade.struct.InEditTermUseReferenceDetails();
    use.taxonomyInEditDataID = customTerm("LS-300", "Overnight Respite");
    use.useReferenceName = "Night Respite";
    start();
    // The first use reference is added while the term is still in edit, so the published term
    // already has one.
    inEdit.addUseReference(use);
    publish(versionID);

    final norvora.cpm.sl.entity.struct.TaxonomyTermKey key =
      published("Overnight Respite", "LS-300");
    final norvora.cpm.facade.struct.UseReferenceDetails added =
      new norvora.cpm.facade.struct.UseReferenceDetails();
    added.dtls.taxonomyTermID = key.taxonomyTermID;
    added.useReferenceName = "Evening Respite";
    start();
    // A second use reference is added to the published term, which puts the term back in edit.
    terms.addUseReferenceToTaxonomyTerm(added);
    start();
    versions.publishInEditTaxonomyTerms();
    start();
    // Two rows are expected, "Night Respite" and "Evening Respite". A third would mean publication
    // copied the existing reference again.
    assertEquals(2, terms.listUseReferencesForTaxonomyTerm(key).details.size());
  }

  /** A term's name gets a French translation, which is listed and changed; no empty text. */
  @Test
  public void termNameTranslation() throws Exception {
    // The version's ID is not kept; this test never publishes.
    customVersion("4.0");
    final long termID = customTerm("LS-400", "Respite Care");
    final norvora.cpm.facade.intf.MaintainTaxonomyTranslation translations =
      norvora.cpm.facade.fact.MaintainTaxonomyTranslationFactory.newInstance();
    final norvora.cpm.facade.struct.InEditTaxonomyTranslationDetails french =
      new norvora.cpm.facade.struct.InEditTaxonomyTranslationDetails();
    french.taxonomyInEditDataID = termID;
    french.translationType = "Name";
    french.localCode = "fr";
    french.locale = "fr";
    french.translationText = "Soins de repit";
    start();
    // The same details object later serves as the listing criteria and as the record to modify.
    translations.addTaxonomyTranslation(french);

    start();
    boolean listed = false;
    for (final norvora.cpm.facade.struct.InEditTaxonomyTranslationDetails t
      : translations.listTaxonomyTranslations(french).details) {
      // Rows are combined with OR, so the check passes if any listed row has the text, whatever
      // the listing order.
      listed |= t.translationText.equals("Soins de repit");
    }
    assertTrue(listed);

    // originalText holds the text before the change, alongside the new translation text.
    french.originalText = "Soins de repit";
    french.translationText = "Soins de relève";
    start();
    translations.modifyTaxonomyTranslation(french);
    start();
    boolean changed = false;
    for (final norvora.cpm.facade.struct.InEditTaxonomyTranslationDetails t
      : translations.listTaxonomyTranslations(french).details) {
      changed |= t.translationText.equals("Soins de relève");
    }
    assertTrue(changed);

    // An empty text must be refused with an InformationalException whose message contains
    // "mandatory" in any case. If the add succeeds, fail() throws an AssertionError, which the
    // catch below does not take.
    french.translationText = "";
    start();
    try {
      translations.addTaxonomyTranslation(french);
      org.junit.Assert.fail("an empty translation is refused");
    } catch (final norvora.util.exception.InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().toLowerCase().contains("mandatory"));
    }
  }

  /** A schema of taxonomy documents: a taxonomy element of terms, with its four attributes. */
  static final String kSchema = "<?xml version=\"1.0\"?>"
    + "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" version=\"1.0\">"
    + "<xs:element name=\"taxonomy\"><xs:complexType><xs:sequence>"
    + "<xs:element name=\"term\" type=\"termType\" maxOccurs=\"unbounded\"/></xs:sequence>"
    + "<xs:attribute name=\"name\"/><xs:attribute name=\"releaseDate\"/>"
    + "<xs:attribute name=\"country\"/><xs:attribute name=\"language\"/>"
    + "</xs:complexType></xs:element><xs:complexType name=\"termType\"><xs:sequence>"
    + "<xs:any processContents=\"skip\" minOccurs=\"0\" maxOccurs=\"unbounded\"/>"
    + "</xs:sequence><xs:attribute name=\"code\"/></xs:complexType></xs:schema>";

  /** An imported taxonomy is taken in by the import batch, published and searched. */
  @Test
  public void importTaxonomyAndPublish() throws Exception {
    // The document nests term BD-180 ("Food", with use reference "Groceries") inside term BD
    // ("Basic Needs"). Both are taken in by the batch below.
    final String document = "<?xml version=\"1.0\"?><taxonomy name=\"Human Services\""
      + " releaseDate=\"2020-01-01\" country=\"US\" language=\"en\">"
      + "<term code=\"BD\"><name>Basic Needs</name><facet>Service</facet>"
      + "<definition>Needs of daily life</definition><createdDate>2019-01-01</createdDate>"
      + "<lastModifiedDate>2019-06-01</lastModifiedDate>"
      + "<term code=\"BD-180\"><name>Food</name><facet>Service</facet>"
      + "<definition>Help with food</definition><createdDate>2019-01-01</createdDate>"
      + "<lastModifiedDate>2019-06-01</lastModifiedDate>"
      + "<useReference>Groceries</useReference></term></term></taxonomy>";
    final norvora.cpm.facade.struct.TaxonomyVersionDetails details =
      new norvora.cpm.facade.struct.TaxonomyVersionDetails();
    details.attachmentName = "taxonomy.xml";
    details.versionDataDetails.taxonomyXML = new norvora.util.type.Blob(document.getBytes("UTF-8"));
    details.versionDataDetails.termStatus = "TTS1";
    // The schema validates the taxonomy element and each term's code attribute. Under xs:any with
    // processContents skip, a term's child elements are accepted without checks, nested terms
    // included.
    details.versionDetails.taxonomyXSD = new norvora.util.type.Blob(kSchema.getBytes("UTF-8"));
    start();
    // The facade records the version and its data; the terms appear only after the import batch
    // runs.
    final long versionID = versions.importTaxonomy(details).taxonomyVersionID;
    start();
    norvora.cpm.sl.fact.ImportTaxonomyDataFactory.newInstance().importTaxonomy(
      new norvora.core.struct.BatchProcessingDate());
    // As with publication, the batch's remaining work is committed here.
    TransactionInfo.getInfo().commit();

    final SearchInEditTermByNameAndCode search = new SearchInEditTermByNameAndCode();
    search.code = "BD";
    start();
    // Searching in-edit terms by code "BD" returns both imported terms, BD and BD-180, so the code
    // match is partial.
    assertEquals(2, inEdit.searchInEditTaxonomyTerms(search).details.size());
    publish(versionID);

    // Searching published terms by "Groceries" finds the term named "Food" through its use
    // reference; the code check confirms it is BD-180.
    final norvora.cpm.sl.entity.struct.TaxonomyTermKey key = published("Groceries", "BD-180");
    start();
    // The nesting in the document became the parent link, so BD-180's parent is "Basic Needs".
    assertEquals("Basic Needs", terms.viewTaxonomyTerm(key).taxonomyTermDetails.parentName);
    start();
    assertEquals("Groceries", terms.listUseReferencesForTaxonomyTerm(key).details.get(0)
      .useReferenceName);
  }

  /**
   * The search service extract takes a child term named in French under a parent named only in
   * the taxonomy's locale: the child's French entry names its parent in that locale.
   */
  @Test
  public void extractPartlyTranslated() throws Exception {
    final long versionID = customVersion("23.1");
    // The parent is created with no link; the child is linked to it below by code.
    customTerm("PX", "Shelter");
    final InEditTaxonomyTermDetails child = new InEditTaxonomyTermDetails();
    child.dtls.taxonomyInEditDataID = customTerm("PX-100", "Night Shelter");
    child.dtls.customTermInd = true;
    child.dtls.code = "PX-100";
    child.dtls.status = "TTS1";
    child.dtls.versionNo = 1;
    child.name = "Night Shelter";
    child.facet = "TTF1";
    child.dateCreated = Date.getCurrentDate();
    // Sets the parent by its code, "PX", on the child created just above with no parent.
    child.parentCode = "PX";
    start();
    inEdit.updateInEditTaxonomyTerm(child);
    final norvora.cpm.facade.struct.InEditTaxonomyTranslationDetails french =
      new norvora.cpm.facade.struct.InEditTaxonomyTranslationDetails();
    french.taxonomyInEditDataID = child.dtls.taxonomyInEditDataID;
    french.translationType = "Name";
    french.localCode = "fr";
    french.locale = "fr";
    // Only the child gets a French name; the parent "Shelter" has none.
    french.translationText = "Abri de nuit";
    start();
    norvora.cpm.facade.fact.MaintainTaxonomyTranslationFactory.newInstance()
      .addTaxonomyTranslation(french);
    publish(versionID);

    start();
    // Builds the search index from the published data; its work is then committed like the other
    // batches.
    norvora.cpm.sl.fact.TaxonomyDatabaseSearchExtractorFactory.newInstance()
      .extractTaxonomyData(new norvora.core.struct.BatchProcessingDate());
    TransactionInfo.getInfo().commit();
    // The index search takes the term ID as a string.
    final String childID = String.valueOf(published("Night Shelter", "PX-100").taxonomyTermID);
    // Looked up in French, the child's entry names its parent "Shelter", the parent's name in the
    // taxonomy's own locale.
    assertEquals("Shelter", norvora.util.persistence.GuiceWrapper.getInjector()
      .getInstance(norvora.taxonomy.sl.search.impl.POTaxonomyIndexSearch.class)
      .searchByTaxonomyTermID(childID, "fr").dtls.get(0).parentTermName);
  }

  /**
   * The use references of a removed term, named also in French, go at the next publication with
   * the links of their French names.
   */
  @Test
  public void removedTermUseReferenceInTwoLocales() throws Exception {
    final long versionID = customVersion("26.0");
    final long termID = customTerm("LS-240", "Child Day Care");
    final norvora.cpm.facade.struct.InEditTermUseReferenceDetails use =
      new norvora.cpm.facade.struct.InEditTermUseReferenceDetails();
    use.taxonomyInEditDataID = termID;
    use.useReferenceName = "Child Minding";
    start();
    inEdit.addUseReference(use);
    final norvora.cpm.facade.struct.InEditTaxonomyTranslationDetails french =
      new norvora.cpm.facade.struct.InEditTaxonomyTranslationDetails();
    french.taxonomyInEditDataID = termID;
    // The translation is of the use reference: originalText gives the reference's name "Child
    // Minding", and "Garde d'enfants" is its French text.
    french.translationType = "UseReferences";
    french.originalText = "Child Minding";
    french.localCode = "fr";
    french.translationText = "Garde d'enfants";
    start();
    norvora.cpm.facade.fact.MaintainTaxonomyTranslationFactory.newInstance()
      .addTaxonomyTranslation(french);
    publish(versionID);

    final norvora.cpm.sl.entity.struct.TaxonomyTermKey key = published("Child Day Care", "LS-240");
    start();
    // The use references are read before the removal, so their name text IDs can still be checked
    // after the term is gone.
    final norvora.cpm.facade.struct.UseReferenceDetailsList uses =
      terms.listUseReferencesForTaxonomyTerm(key);
    final norvora.cpm.facade.struct.KeyVersionDetails removed =
      new norvora.cpm.facade.struct.KeyVersionDetails();
    removed.id = key.taxonomyTermID;
    start();
    terms.removeTaxonomyTerm(removed);
    // The removal takes effect only at a publication, here of a fresh version "26.1" created just
    // for it.
    publish(customVersion("26.1"));
    start();
    for (final norvora.cpm.facade.struct.UseReferenceDetails removedUse : uses.details) {
      // Each removed use reference must have no French name link left for its name text ID.
      org.junit.Assert.assertNull(norvora.util.persistence.GuiceWrapper.getInjector()
        .getInstance(norvora.taxonomy.impl.UseReferenceNameLinkDAO.class).readByLocaleAndNameTextID(
          norvora.codetable.impl.LOCALEEntry.FRENCH, removedUse.dtls.referenceNameTextID));
    }
  }
}

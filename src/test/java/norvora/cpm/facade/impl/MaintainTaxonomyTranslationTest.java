/*
 * Tests the taxonomy translation facade against the store. Every facade call is preceded by
 * start(), which opens an online transaction, and the rollBack method discards each test's writes
 * afterwards. Test data comes from the fixtures in TaxonomyTest and
 * MaintainTaxonomyInEditDataTest.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.cpm.facade.fact.MaintainTaxonomyInEditDataFactory;
import norvora.cpm.facade.fact.MaintainTaxonomyTranslationFactory;
import norvora.cpm.facade.intf.MaintainTaxonomyTranslation;
import norvora.cpm.facade.struct.InEditTaxonomyTranslationDetails;
import norvora.cpm.facade.struct.InEditTermUseReferenceDetails;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the translation pages ({@link MaintainTaxonomyTranslation}) not covered by
 * {@link TaxonomyTest}.
 */
public class MaintainTaxonomyTranslationTest {

  /**
   * JUnit 4 builds a new test instance for each test method, so each test gets its own facade.
   */
  private final MaintainTaxonomyTranslation translations =
    MaintainTaxonomyTranslationFactory.newInstance();

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    // Discarding the writes keeps data created by one test, such as custom versions and terms, out
    // of the next.
    Store.rollback();
  }

  /**
   * Every facade call in these tests is preceded by this, including the one inside listed.
   */
  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** Whether the related concept's translations hold a text. */
  private boolean listed(final InEditTaxonomyTranslationDetails key, final String text)
    throws Exception {
    start();
    // Matches the exact text only, so an empty list or a near match gives false.
    for (final InEditTaxonomyTranslationDetails t
      : translations.listRelatedConceptTranslations(key).details) {
      if (text.equals(t.translationText)) {
        return true;
      }
    }
    return false;
  }

  /**
   * A related concept's name gets a French translation, which is listed and changed; the page
   * shows the locale's name.
   */
  @Test
  public void relatedConceptTranslation() throws Exception {
    final TaxonomyTest taxonomy = new TaxonomyTest();
    final long versionID = taxonomy.customVersion("50.0");
    final long elementID = MaintainTaxonomyInEditDataTest.conceptElement(versionID, "RC-50",
      "Housing", taxonomy.customTerm("TT-50", "Rent Help"));

    final InEditTaxonomyTranslationDetails french = new InEditTaxonomyTranslationDetails();
    french.relatedConceptElementID = elementID;
    french.localCode = "fr";
    french.translationText = "Logement";
    start();
    translations.addRelatedConceptTranslation(french);
    assertTrue(listed(french, "Logement"));

    // The change passes the current text in originalText and the replacement in translationText.
    french.originalText = "Logement";
    french.translationText = "Habitation";
    start();
    translations.modifyRelatedConceptTranslation(french);
    assertTrue(listed(french, "Habitation"));

    start();
    // The locale code "fr" is expected to come back as the name "French".
    assertEquals("French", translations.getTaxonomyTranslationDetails(french).locale);
  }

  /**
   * Two use references share a French translation; adding to it or changing it through one of
   * them keeps the other.
   */
  @Test
  public void useReferenceTranslationSharedByTwo() throws Exception {
    new TaxonomyTest().customVersion("51.0");
    final long termID = new TaxonomyTest().customTerm("TT-51", "Shelter");
    final InEditTaxonomyTranslationDetails french = new InEditTaxonomyTranslationDetails();
    french.taxonomyInEditDataID = termID;
    french.translationType = "UseReferences";
    french.localCode = "fr";
    french.translationText = "Abri";
    // Each name becomes a use reference, then gets a French translation "Abri" whose originalText
    // is that name, so both references share one translated text.
    for (final String name : new String[] {"Night Shelter", "Day Shelter"}) {
      final InEditTermUseReferenceDetails use = new InEditTermUseReferenceDetails();
      use.taxonomyInEditDataID = termID;
      use.useReferenceName = name;
      start();
      MaintainTaxonomyInEditDataFactory.newInstance().addUseReference(use);
      french.originalText = name;
      start();
      translations.addTaxonomyTranslation(french);
    }

    // A German translation is added with "Abri" as its original text, then the French text is
    // changed; the check below expects both references still listed.
    french.originalText = "Abri";
    french.localCode = "de";
    french.translationText = "Schutz";
    start();
    translations.addTaxonomyTranslation(french);
    french.localCode = "fr";
    french.translationText = "Abri de jour";
    start();
    translations.modifyTaxonomyTranslation(french);
    final TaxonomyInEditDataKey key = new TaxonomyInEditDataKey();
    key.taxonomyInEditDataID = termID;
    start();
    // The expected 2 is the two names added in the loop.
    assertEquals(2, MaintainTaxonomyInEditDataFactory.newInstance()
      .listUseReferencesForInEditTerm(key).details.size());
  }
}

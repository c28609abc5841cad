/*
 * Tests the searchable-text translation facade. Each test first stores a text with an English
 * value, then adds, reads, views and changes translations of it through the facade. Every facade
 * call is preceded by start, which opens a new online transaction, and rollBack undoes the store
 * after each test. Refusals are checked by the words in their exception messages.
 */
package norvora.localization.translation.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.codetable.impl.LOCALEEntry;
import norvora.localization.translation.facade.fact.MaintainSearchableTextTranslationFactory;
import norvora.localization.translation.facade.intf.MaintainSearchableTextTranslation;
import norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.workspaceservices.localization.impl.LocalizableTextHandler;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;
import org.junit.After;
import org.junit.Test;

/**
 * The translations of a searchable text: viewed, added in another locale, read and changed
 * (not from a version read before another change);
 * refused without a text or for a locale that already has one.
 */
public class MaintainSearchableTextTranslationTest {

  /**
   * JUnit creates a new test instance for each test method, so each test gets its own facade.
   */
  private final MaintainSearchableTextTranslation facade =
    MaintainSearchableTextTranslationFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * Stores a new localizable text holding only the English value, and returns the ID from store
   * for use as localizableTextID.
   */
  private static long text(final String english) throws Exception {
    start();
    final LocalizableTextHandler text =
      GuiceWrapper.getInjector().getInstance(LocalizableTextHandlerDAO.class).newInstance();
    text.addValue(english, LOCALEEntry.get("en"));
    return text.store();
  }

  @Test
  public void addReadAndChangeATranslation() throws Exception {
    final LocalizableTextTranslationDetails details = new LocalizableTextTranslationDetails();
    details.localizableTextID = text("Day Care");
    details.localeCode = "fr";
    details.text = "Garderie";
    start();
    final LocalizableTextTranslationDetails added = facade.addTextTranslation(details);

    start();
    assertEquals("Garderie", facade.readTextTranslation(added).dtls.text);
    // The two translations are the English value stored by text and the French one just added.
    assertEquals(2, facade.viewLocalizableText(details).translations.dtls.size());

    added.text = "Garderie de jour";
    start();
    facade.modifyTextTranslation(added);
    start();
    assertEquals("Garderie de jour", facade.readTextTranslation(added).dtls.text);

    // added was not refreshed after the first change, so it carries the version from before it,
    // and the second change is refused as changed by another user.
    added.text = "Garderie du soir";
    start();
    try {
      facade.modifyTextTranslation(added);
      fail("changed since read");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains("was changed by another user"));
    }
  }

  @Test
  public void refusedWithoutTextOrForATranslatedLocale() throws Exception {
    final LocalizableTextTranslationDetails details = new LocalizableTextTranslationDetails();
    details.localizableTextID = text("Respite");
    // The first attempt has no text and is refused for that; once text is set, it is refused
    // because text already gave the English locale a value.
    details.localeCode = "en";
    start();
    try {
      facade.addTextTranslation(details);
      fail("no text");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains("Text is mandatory"));
    }
    details.text = "Respite care";
    start();
    try {
      facade.addTextTranslation(details);
      fail("locale translated");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains("Translation exists for locale: en"));
    }
  }
}

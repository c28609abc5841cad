package norvora.workspaceservices.localization.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.ProgramLocale;
import norvora.util.transaction.TransactionInfo;
import norvora.workspaceservices.localization.struct.LocalizableTextDtls;

/**
 * A localizable text, a row of the LocalizableText table, with its translations in the
 * TextTranslation table. Values added with {@link #addValue} are held until {@link #store()} writes
 * them.
 */
public class LocalizableTextImpl extends SingleTableEntityImpl<LocalizableTextDtls>
  implements LocalizableTextHandler {

  /**
   * The translations of the text.
   */
  @Inject
  protected TextTranslationDAO textTranslationDAO;

  /**
   * Values added since the text was read or last stored, by locale code.
   */
  private final Map<String, String> pendingValues = new LinkedHashMap<String, String>();

  /**
   * Whether the indicators changed since the text was read or last stored.
   */
  private boolean indicatorsChanged;

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected LocalizableTextImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getValue() {

    return getValue(LOCALEEntry.get(TransactionInfo.getProgramLocale()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getValue(final LOCALEEntry locale) {

    // Stored translations go in first, ordered by locale code, then pending values overwrite those
    // locales. The map's order makes the last fallback the lowest stored locale code. Example:
    // stored de and en, pending fr, asked for it with no default locale stored, gives de.
    final Map<String, String> values = new LinkedHashMap<String, String>();
    for (final TextTranslation translation : listTranslations()) {
      values.put(translation.getLocale().getCode(), textOf(translation));
    }
    values.putAll(pendingValues);
    // A null locale skips straight to the server default.
    if (locale != null && values.containsKey(locale.getCode())) {
      return values.get(locale.getCode());
    }
    final String defaultLocale = ProgramLocale.getDefaultServerLocale();
    if (values.containsKey(defaultLocale)) {
      return values.get(defaultLocale);
    }
    return values.isEmpty() ? "" : values.values().iterator().next();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isShortTextInd() {

    return getDtls().shortTextInd;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<TextTranslation> listTranslations() {

    // An ID of 0 means the row was never inserted, so there is nothing to query.
    if (getDtls().localizableTextID == 0L) {
      return new ArrayList<TextTranslation>();
    }
    return textTranslationDAO.searchByLocalizableTextID(getDtls().localizableTextID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addValue(final String value, final LOCALEEntry locale) {

    // A null locale throws here. A null value is kept as "", and a later value for the same locale
    // replaces the earlier one.
    pendingValues.put(locale.getCode(), value == null ? "" : value);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setShortTextInd(final boolean shortTextInd) {

    // The flag stays true even if a later call restores the old value.
    indicatorsChanged |= getDtls().shortTextInd != shortTextInd;
    getDtls().shortTextInd = shortTextInd;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRichText(final boolean richText) {

    indicatorsChanged |= getDtls().richTextInd != richText;
    getDtls().richTextInd = richText;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long store() throws InformationalException {

    // The row is inserted before the loop because each new translation takes its localizableTextID
    // from it.
    if (getDtls().localizableTextID == 0L) {
      insert();
    } else if (indicatorsChanged) {
      modify(getDtls().versionNo);
    }
    // This is reset before the translations are written, so if a translation write throws, the
    // indicators are not rewritten on the next store.
    indicatorsChanged = false;

    for (final Map.Entry<String, String> value : pendingValues.entrySet()) {
      final LOCALEEntry locale = LOCALEEntry.get(value.getKey());
      // Each locale is read again to decide between insert and modify.
      TextTranslation translation = textTranslationDAO.readByLocalizableTextIDAndLocale(
        getDtls().localizableTextID, locale);
      final boolean isNew = translation == null;
      if (isNew) {
        translation = textTranslationDAO.newInstance();
        translation.setLocalizableTextID(getDtls().localizableTextID);
        translation.setLocale(locale);
      }
      // A short text goes to the short text field (with its upper case form for searches), a
      // long text to the text field; the other field is emptied.
      if (getDtls().shortTextInd) {
        translation.setShortText(value.getValue());
        translation.setText("");
      } else {
        translation.setText(value.getValue());
        translation.setShortText("");
      }
      if (isNew) {
        translation.insert();
      } else {
        translation.modify();
      }
    }
    // This is cleared only after every translation is written, so a failed write leaves the values
    // pending.
    pendingValues.clear();
    return getDtls().localizableTextID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void remove() throws InformationalException {

    // Translations are removed before the text row they point to.
    for (final TextTranslation translation : listTranslations()) {
      translation.remove();
    }
    pendingValues.clear();
    super.remove(getDtls().versionNo);
  }

  /**
   * The text of a translation: the field the text keeps its translations in, else the other.
   *
   * @param translation the translation
   * @return the text
   */
  protected String textOf(final TextTranslation translation) {

    // Looking in the other field as well still finds text written before the short text indicator
    // was changed.
    final String first = isShortTextInd() ? translation.getShortText() : translation.getText();
    final String second = isShortTextInd() ? translation.getText() : translation.getShortText();
    return first != null && first.length() > 0 ? first : second == null ? "" : second;
  }
}

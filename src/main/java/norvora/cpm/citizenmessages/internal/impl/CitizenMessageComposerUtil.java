package norvora.cpm.citizenmessages.internal.impl;

import com.google.inject.Singleton;

import norvora.participantmessages.codetable.impl.ParticipantMessageTypeEntry;
import norvora.participantmessages.impl.ParticipantMessageLink;
import norvora.piwrapper.user.impl.InternalUser;
import norvora.provider.impl.Provider;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.resources.Trace;
import norvora.util.type.Date;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the citizen message composers share: the wording of the messages, the links and images
 * they carry, the contact details of the caseworker they name, and the settings that say which
 * messages are shown and for how long.
 * <p>
 * The wording of a kind of message is kept in the resource
 * {@code citizenmessages/<name>.properties} (for example {@code CitizenMessageServiceDelivery});
 * its texts name their values in braces, e.g. {@code {Service.Name}}, filled from the parameters
 * that the composer adds to the message.
 */
@Singleton
public class CitizenMessageComposerUtil {

  /**
   * The folder of the message wording resources.
   */
  protected static final String kResourceFolder = "citizenmessages/";

  /**
   * The prefix of the settings of a kind of message: {@code <prefix><type>.enabled} switches it
   * on or off (on when not given), {@code <prefix><type>.image} names its image.
   */
  protected static final String kSettingPrefix = "norvora.citizenaccount.messages.";

  /**
   * The key of the link text and address of the My Activities page, in each wording resource.
   */
  protected static final String kMyActivitiesLink = "MyActivities.Link";

  /**
   * The key of the link text of the provider's details, in each wording resource.
   */
  protected static final String kProviderLink = "Provider.Link";

  /**
   * The citizen account page showing the citizen's activities, when the wording resource names
   * none.
   */
  protected static final String kMyActivitiesPage = "CitizenAccount_myActivitiesPage.do";

  /**
   * The citizen account page showing a provider of a service, opened in a modal window.
   */
  protected static final String kProviderPage = "CitizenAccount_viewProviderDetailsPage.do";

  /**
   * The wording resources read so far, by name.
   */
  private final Map<String, Properties> wordings = new ConcurrentHashMap<String, Properties>();

  /**
   * Injected by Guice.
   */
  public CitizenMessageComposerUtil() {
  }

  /**
   * Returns a text of a kind of message.
   *
   * @param propertyFileName the name of the wording resource, e.g. CitizenMessageServiceDelivery
   * @param key the key of the text, e.g. Message.Title
   * @return the text; the key itself when the resource has no such text
   * @throws AppException generic exception signature
   * @throws InformationalException generic exception signature
   */
  public String getPropertyValue(final String propertyFileName, final String key)
    throws AppException, InformationalException {

    // A missing resource yields empty texts, so every key in it falls through to the missing-text
    // branch below.
    final String value = wording(propertyFileName).getProperty(key);

    if (value == null) {
      // Missing keys are not cached, so this warning is logged on every call for the same key.
      Trace.kTopLevelLogger.warning("The citizen message text " + key + " is missing from "
        + kResourceFolder + propertyFileName + ".properties");
      // Returning the key shows the gap in the message instead of failing the composition.
      return key;
    }
    return value;
  }

  /**
   * Returns the link to the citizen's My Activities page, with the link text of the kind of
   * message.
   *
   * @param propertyFileName the name of the wording resource
   * @return the link
   */
  public ParticipantMessageLink getMyActivitiesLink(final String propertyFileName) {

    // The address is read from MyActivities.Link.URL in the resource and falls back to
    // kMyActivitiesPage.
    final String page = wording(propertyFileName).getProperty(kMyActivitiesLink + ".URL",
      kMyActivitiesPage);

    return new ParticipantMessageLink(false, page, kMyActivitiesLink);
  }

  /**
   * Returns the link that opens, in a modal window, the details of the provider of a service.
   *
   * @param serviceOffering the service
   * @param provider the provider
   * @return the link
   */
  public ParticipantMessageLink addProviderModalLink(
    final ServiceOffering serviceOffering, final Provider provider) {

    // Provider 12 and service 34 give
    // CitizenAccount_viewProviderDetailsPage.do?providerID=12&serviceOfferingID=34.
    return new ParticipantMessageLink(true, kProviderPage + "?providerID="
      + provider.getID() + "&serviceOfferingID=" + serviceOffering.getID(), kProviderLink);
  }

  /**
   * Returns the image shown with a kind of message: the setting
   * {@code norvora.citizenaccount.messages.<type>.image}, else an image named after the type.
   *
   * @param type the kind of message
   * @return the image's name
   */
  public String getParticipantMessageConfigImage(final ParticipantMessageTypeEntry type) {

    final String image = Configuration.getProperty(setting(type, "image"));

    if (image != null && image.trim().length() > 0) {
      return image.trim();
    }
    // The code keeps its case here, unlike the setting name: for code SD1 this gives
    // CitizenMessage_SD1.png.
    return "CitizenMessage_" + type.getCode() + ".png";
  }

  /**
   * Whether messages of a kind are shown: the setting
   * {@code norvora.citizenaccount.messages.<type>.enabled}, on when not given.
   *
   * @param type the kind of message
   * @return true when the messages are shown
   */
  public boolean messageTypeIsEnabled(final ParticipantMessageTypeEntry type) {

    // A missing setting gives true, so a kind of message with no setting is shown.
    return Configuration.getBooleanProperty(setting(type, "enabled"), true);
  }

  /**
   * Whether a message about something that takes effect on a date is still shown today: it is
   * shown up to the number of days after the date that the setting gives (none when the setting
   * is not given), and always before the date.
   *
   * @param effectiveDaysSetting the setting giving the number of days
   * @param effectiveDate the date the thing takes effect
   * @return true when the message is shown today
   */
  public boolean displayMessage(final String effectiveDaysSetting, final Date effectiveDate) {

    // Without a real effective date there is no window to measure, so the message is never shown.
    if (effectiveDate == null || effectiveDate.isZero()) {
      return false;
    }

    // With no usable setting, days stays 0 and the message is shown up to and including the
    // effective date itself.
    int days = 0;
    final String value = Configuration.getProperty(effectiveDaysSetting);

    if (value != null && value.trim().length() > 0) {
      try {
        days = Integer.parseInt(value.trim());
      } catch (final NumberFormatException e) {
        // An unreadable value is logged and days stays 0. A negative number parses and shortens
        // the window instead.
        Trace.kTopLevelLogger.warning("The setting " + effectiveDaysSetting
          + " is not a number of days: " + value);
      }
    }
    // An effective date of the 10th with 5 days is shown through the 15th and hidden from the
    // 16th. Any day before the effective date passes.
    return !Date.getCurrentDate().after(effectiveDate.addDays(days));
  }

  /**
   * Whether a caseworker has both a business phone number and an e-mail address to be
   * contacted at.
   *
   * @param user the caseworker
   * @return true when both are known
   */
  public boolean hasBusinessPhoneNumberAndEmailAddress(final InternalUser user) {

    // Both values are trimmed, so a blank phone number or address counts as missing.
    return getPhoneNumber(user).length() > 0 && getEmailAddress(user).length() > 0;
  }

  /**
   * The business phone number of a caseworker.
   *
   * @param user the caseworker
   * @return the phone number; empty when none is known
   */
  public String getPhoneNumber(final InternalUser user) {

    final String phoneNumber = user.getBusinessPhoneNumber();

    // A null number becomes empty, so callers can test length() without a null check.
    return phoneNumber == null ? "" : phoneNumber.trim();
  }

  /**
   * The e-mail address of a caseworker.
   *
   * @param user the caseworker
   * @return the e-mail address; empty when none is known
   */
  public String getEmailAddress(final InternalUser user) {

    // Either a missing address record or a null e-mail on it gives empty.
    final String emailAddress =
      user.getEmailAddress() == null ? "" : user.getEmailAddress().getEmail();

    return emailAddress == null ? "" : emailAddress.trim();
  }

  /**
   * The setting of a kind of message.
   *
   * @param type the kind of message
   * @param name the setting's name within the kind
   * @return the setting's full name
   */
  protected String setting(final ParticipantMessageTypeEntry type, final String name) {

    // Locale.ENGLISH keeps the lowercasing the same whatever the default locale is. For code SD1
    // and name enabled the result is norvora.citizenaccount.messages.sd1.enabled.
    return kSettingPrefix + type.getCode().toLowerCase(Locale.ENGLISH) + "." + name;
  }

  /**
   * The wording resource of a kind of message, read once.
   *
   * @param propertyFileName the resource's name
   * @return its texts; none when the resource is missing
   */
  protected Properties wording(final String propertyFileName) {

    // computeIfAbsent reads each resource once per instance. A missing or unreadable resource is
    // cached as empty and is not retried.
    return wordings.computeIfAbsent(propertyFileName, name -> {

      final Properties properties = new Properties();
      final String resource = kResourceFolder + name + ".properties";

      // The class loader resolves the path from the classpath root, so the folder must not start
      // with a slash.
      try (InputStream in = CitizenMessageComposerUtil.class.getClassLoader()
        .getResourceAsStream(resource)) {
        if (in == null) {
          Trace.kTopLevelLogger.warning("The citizen message resource " + resource
            + " is missing");
        } else {
          // The reader decodes UTF-8, whereas Properties.load on a raw stream would use
          // ISO-8859-1.
          properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
      } catch (final IOException e) {
        // If reading fails part way, the entries loaded before the failure stay in the cached
        // texts.
        Trace.kTopLevelLogger.warning("The citizen message resource " + resource
          + " cannot be read: " + e.getMessage());
      }
      return properties;
    });
  }
}

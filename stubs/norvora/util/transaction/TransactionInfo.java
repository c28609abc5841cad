// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.transaction;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import norvora.util.exception.InformationalManager;
import norvora.util.resources.Configuration;
import norvora.util.resources.ProgramLocale;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

/**
 * What the current transaction knows: the user, locale and time zones, the program date, the
 * informational manager collecting messages, and objects kept for the length of a facade call.
 *
 * The host (the start class) calls {@link #startTransaction} before each call it makes and may
 * set the user and transaction type; {@link #setControl} connects {@code begin}/{@code commit}
 * to the store. There is one transaction at a time.
 */
public final class TransactionInfo {

  /** Kind of transaction. */
  public enum TransactionType {
    /** A call from a page (or the start's command line). */
    kOnline,
    /** A batch process. */
    kBatch
  }

  /** Begins and commits work in the store; set by the data access stand-in. */
  public interface Control {

    /** Begins a unit of work. */
    void begin();

    /** Commits the current unit of work. */
    void commit();
  }

  /** Setting naming the program user when the host sets none. */
  public static final String kUserProperty = "norvora.user";

  /** Setting naming the program user's type ({@code INTERNAL} or {@code EXTERNAL}). */
  public static final String kUserTypeProperty = "norvora.usertype";

  /** Setting naming the user's time zone (a java time zone ID); the server's when unset. */
  public static final String kUserTimeZoneProperty = "norvora.user.timezone";

  private static final TransactionInfo kInfo = new TransactionInfo();

  private static Control control;

  private static String programUser;

  private static TransactionType transactionType = TransactionType.kOnline;

  private static InformationalManager informationalManager = new InformationalManager();

  private static final Map<String, Object> facadeScopeObjects = new HashMap<String, Object>();

  private TransactionInfo() {
  }

  /**
   * Starts a new transaction: a fresh informational manager and no facade objects.
   *
   * @param type the kind of transaction
   */
  public static void startTransaction(final TransactionType type) {

    transactionType = type;
    informationalManager = new InformationalManager();
    facadeScopeObjects.clear();
  }

  /**
   * Connects begin and commit to the store.
   *
   * @param storeControl the store's control; null for none
   */
  public static void setControl(final Control storeControl) {

    control = storeControl;
  }

  /**
   * Sets the program user (otherwise the setting {@link #kUserProperty}, else {@code SYSTEM}).
   *
   * @param userName the user
   */
  public static void setProgramUser(final String userName) {

    programUser = userName;
  }

  /**
   * The current transaction, for {@link #begin} and {@link #commit}.
   *
   * @return the transaction
   */
  public static TransactionInfo getInfo() {

    return kInfo;
  }

  /**
   * Begins a unit of work in the store.
   */
  public void begin() {

    if (control != null) {
      control.begin();
    }
  }

  /**
   * Commits the current unit of work in the store.
   */
  public void commit() {

    if (control != null) {
      control.commit();
    }
  }

  /**
   * The kind of the current transaction.
   *
   * @return online or batch
   */
  public static TransactionType getTransactionType() {

    return transactionType;
  }

  /**
   * The user running the transaction.
   *
   * @return the user name
   */
  public static String getProgramUser() {

    if (programUser != null) {
      return programUser;
    }
    final String configured = Configuration.getProperty(kUserProperty);
    return configured == null || configured.trim().isEmpty() ? "SYSTEM" : configured.trim();
  }

  /**
   * The type of the user running the transaction.
   *
   * @return {@code INTERNAL} unless the setting {@link #kUserTypeProperty} says otherwise
   */
  public static String getProgramUserType() {

    final String configured = Configuration.getProperty(kUserTypeProperty);
    return configured == null || configured.trim().isEmpty() ? "INTERNAL" : configured.trim();
  }

  /**
   * The user's locale.
   *
   * @return {@code en}
   */
  public static String getProgramLocale() {

    return ProgramLocale.getLocale(getProgramUser());
  }

  /**
   * The program date (see {@link Date#getCurrentDate}).
   *
   * @return today
   */
  public static Date getSystemDate() {

    return Date.getCurrentDate();
  }

  /**
   * The current date-time.
   *
   * @return now
   */
  public static DateTime getSystemDateTime() {

    return DateTime.getCurrentDateTime();
  }

  /**
   * The user's time zone: the setting {@link #kUserTimeZoneProperty}, else the server's.
   *
   * @return the time zone
   */
  public static TimeZone getUserTimeZone() {

    final String configured = Configuration.getProperty(kUserTimeZoneProperty);
    return configured == null || configured.trim().isEmpty() ? getServerTimeZone()
      : TimeZone.getTimeZone(configured.trim());
  }

  /**
   * The server's time zone.
   *
   * @return the JVM's default time zone
   */
  public static TimeZone getServerTimeZone() {

    return TimeZone.getDefault();
  }

  /**
   * The start of a date in the user's time zone.
   *
   * @param date the date
   * @return the instant the date starts for the user
   */
  public static DateTime getTimeZoneAdjustedDateTime(final Date date) {

    return Date.getTimeZoneAdjustedDateTime(date, getUserTimeZone());
  }

  /**
   * The manager collecting this transaction's messages.
   *
   * @return the informational manager
   */
  public static InformationalManager getInformationalManager() {

    return informationalManager;
  }

  /**
   * Replaces the informational manager with an empty one, dropping the messages collected.
   */
  public static void setInformationalManager() {

    informationalManager = new InformationalManager();
  }

  /**
   * Keeps an object for the rest of the facade call.
   *
   * @param key the name
   * @param value the object
   */
  public static void setFacadeScopeObject(final String key, final Object value) {

    facadeScopeObjects.put(key, value);
  }

  /**
   * An object kept for the facade call.
   *
   * @param key the name
   * @return the object, or null
   */
  public static Object getFacadeScopeObject(final String key) {

    return facadeScopeObjects.get(key);
  }
}

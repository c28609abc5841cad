// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

/**
 * Marks a record of something that happened, kept as history.
 */
public interface HistoricalEvent {
}

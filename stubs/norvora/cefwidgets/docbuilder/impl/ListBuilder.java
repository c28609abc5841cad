// Stand-in for the platform, written for this project: builds a list of a page widget.
package norvora.cefwidgets.docbuilder.impl;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Builds a list of rows and columns: {@code <list cols=".."><titles><title col="1">..</title>
 * </titles><row><cell col="1">..</cell><actions>..</actions></row>..</list>}. Rows and columns
 * count from 1.
 */
public class ListBuilder extends WidgetBuilder {

  private final Element titles;

  /**
   * Makes a list.
   *
   * @param columns the number of columns
   * @param document the document
   */
  protected ListBuilder(final int columns, final Document document) {

    super(document, "list");
    root().setAttribute("cols", String.valueOf(columns));
    titles = getWidgetDocument().createElement("titles");
    root().appendChild(titles);
  }

  /**
   * Sets a column's width.
   *
   * @param column the column
   * @param percent the width in percent
   */
  public void setColumnWidth(final int column, final int percent) {

    root().setAttribute("width-" + column, String.valueOf(percent));
  }

  /**
   * Sets the list's style.
   *
   * @param style the style
   */
  public void setStyle(final String style) {

    root().setAttribute("style", style);
  }

  /**
   * Sets the list's CSS class.
   *
   * @param cssClass the class
   */
  public void setCssClass(final String cssClass) {

    root().setAttribute("class", cssClass);
  }

  /**
   * Sets the number of rows there are in all, when only some are shown.
   *
   * @param size the number of rows
   */
  public void setFullListSize(final int size) {

    root().setAttribute("full-size", String.valueOf(size));
  }

  /**
   * Sets a column's title.
   *
   * @param column the column
   * @param title the title node
   */
  public void addColumnTitle(final int column, final Node title) {

    final Element element = getWidgetDocument().createElement("title");
    element.setAttribute("col", String.valueOf(column));
    element.appendChild(own(title));
    titles.appendChild(element);
  }

  /**
   * Adds a row.
   */
  public void addRow() {

    addRow(false);
  }

  /**
   * Adds a row.
   *
   * @param hidden whether the row is hidden at first
   */
  public void addRow(final boolean hidden) {

    final Element row = getWidgetDocument().createElement("row");
    if (hidden) {
      row.setAttribute("hidden", "true");
    }
    root().appendChild(row);
  }

  /**
   * Sets a cell to text.
   *
   * @param column the column
   * @param row the row
   * @param text the text
   */
  public void addEntry(final int column, final int row, final String text) {

    cell(column, row).setTextContent(text);
  }

  /**
   * Sets a cell to a node.
   *
   * @param column the column
   * @param row the row
   * @param node the node
   */
  public void addEntry(final int column, final int row, final Node node) {

    cell(column, row).appendChild(own(node));
  }

  /**
   * Adds an action link to a row.
   *
   * @param row the row
   * @param link the link
   */
  public void addRowActionItem(final int row, final LinkBuilder link) {

    final Element rowElement = row(row);
    Element actions = null;
    for (Node n = rowElement.getFirstChild(); n != null; n = n.getNextSibling()) {
      if ("actions".equals(n.getNodeName())) {
        actions = (Element) n;
      }
    }
    if (actions == null) {
      actions = getWidgetDocument().createElement("actions");
      rowElement.appendChild(actions);
    }
    actions.appendChild(own(link.getWidgetRootNode()));
  }

  private Element row(final int row) {

    int count = 0;
    for (Node n = root().getFirstChild(); n != null; n = n.getNextSibling()) {
      if ("row".equals(n.getNodeName()) && ++count == row) {
        return (Element) n;
      }
    }
    while (count < row) {
      addRow();
      count++;
    }
    return (Element) root().getLastChild();
  }

  private Element cell(final int column, final int row) {

    final Element rowElement = row(row);
    final Element cell = getWidgetDocument().createElement("cell");
    cell.setAttribute("col", String.valueOf(column));
    rowElement.appendChild(cell);
    return cell;
  }
}

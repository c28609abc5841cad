<?xml version="1.0" encoding="UTF-8"?>
<!-- The letter to a provider telling it that a line of its attendance roster is denied (template
     TIC8). It lays out the data of norvora.cpm.sl.struct.RosterNotificationDetails that
     norvora.cpm.sl.impl.RosterNotification gives, inside the print document's DOCUMENT element, as
     plain text. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="UTF-8"/>
  <xsl:template match="/">
    <xsl:apply-templates select="//RosterNotificationDetails"/>
  </xsl:template>
  <xsl:template match="RosterNotificationDetails">
    <xsl:value-of select="organisationName"/>
    <xsl:text>&#10;&#10;To: </xsl:text>
    <xsl:value-of select="providerName"/>
    <xsl:text>&#10;&#10;Roster line denied</xsl:text>
    <xsl:text>&#10;&#10;Dear </xsl:text>
    <xsl:value-of select="providerName"/>
    <xsl:text>,&#10;&#10;A line of the attendance roster you submitted has been denied and will not be paid.</xsl:text>
    <xsl:text>&#10;&#10;Roster: </xsl:text>
    <xsl:value-of select="rosterReferenceNumber"/>
    <xsl:text>&#10;Service: </xsl:text>
    <xsl:value-of select="serviceOfferingName"/>
    <xsl:text>&#10;Period: </xsl:text>
    <xsl:value-of select="fromDate"/>
    <xsl:text> to </xsl:text>
    <xsl:value-of select="toDate"/>
    <xsl:if test="string(rliReferenceNumber)">
      <xsl:text>&#10;Roster line: </xsl:text>
      <xsl:value-of select="rliReferenceNumber"/>
    </xsl:if>
    <xsl:if test="string(dateSubmitted)">
      <xsl:text>&#10;Submitted: </xsl:text>
      <xsl:value-of select="dateSubmitted"/>
    </xsl:if>
    <xsl:if test="string(denialReason)">
      <xsl:text>&#10;Reason: </xsl:text>
      <xsl:value-of select="denialReason"/>
    </xsl:if>
    <xsl:text>&#10;&#10;If you think the line was denied in error, please contact us.</xsl:text>
    <xsl:text>&#10;&#10;Yours sincerely,&#10;&#10;</xsl:text>
    <xsl:value-of select="organisationName"/>
    <xsl:text>&#10;</xsl:text>
  </xsl:template>
</xsl:stylesheet>

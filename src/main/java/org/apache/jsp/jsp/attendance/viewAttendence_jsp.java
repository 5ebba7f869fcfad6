/*
 * Renders an attendance-break page: inline JavaScript, a search form, a Struts 2 URL variable and
 * a jQuery grid of break records. _jspService writes the fixed markup and calls three helpers in
 * order: form, url, grid. Each helper borrows a tag handler from a pool kept for that attribute
 * set, sets the attributes, runs the standard JSP tag lifecycle and returns the handler to the
 * pool. Order matters: the url tag stores "remoteurl" before the grid reads %{remoteurl}; the grid
 * names the form's id in formIds; the search button publishes the topic the grid reloads on. A
 * true result from any helper means a tag asked to skip the rest of the page, and every caller
 * then returns at once.
 */
package org.apache.jsp.jsp.attendance;

import com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridColumnTag;
import com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridTag;
import com.jgeppert.struts2.jquery.views.jsp.ui.AnchorTag;
import com.jgeppert.struts2.jquery.views.jsp.ui.DatePickerTag;

import java.io.IOException;
import java.util.Map;

import javax.el.ExpressionFactory;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.InstanceManagerFactory;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts2.views.jsp.URLTag;
import org.apache.struts2.views.jsp.ui.FormTag;
import org.apache.struts2.views.jsp.ui.HiddenTag;
import org.apache.struts2.views.jsp.ui.TextFieldTag;
import org.apache.tomcat.InstanceManager;

/**
 * Servlet for the page. _jspInit builds the shared pools once, _jspService handles each request,
 * and _jspDestroy releases the pools. Instance fields are shared by all requests, so only the
 * pools (which hand each request its own handler) are mutated after init.
 */
public final class viewAttendence_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Shared factory used to obtain a PageContext at the start of each request and to release it in
   * the finally block.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  private static Map<String,Long> _jspx_dependants;

  /**
   * Each pool holds handlers for one tag used with one fixed set of attributes. A handler is only
   * reused for a tag with the same attribute combination. The datepicker pool serves both date
   * pickers, and the last grid-column pool serves six columns.
   */
  private TagHandlerPool _jspx_tagPool_ws_form_theme_id_action;
  private TagHandlerPool _jspx_tagPool_wj_datepicker_tabindex_name_id_displayFormat_buttonImageOnly_autocomplete_nobody;
  private TagHandlerPool _jspx_tagPool_ws_textfield_tabindex_name_id_nobody;
  private TagHandlerPool _jspx_tagPool_ws_hidden_value_name_id_nobody;
  private TagHandlerPool _jspx_tagPool_wj_a_onclick_indicator_id_cssStyle_buttonIcon_button;
  private TagHandlerPool _jspx_tagPool_ws_url_var_action_nobody;
  private TagHandlerPool _jspx_tagPool_wjg_grid_viewrecords_rownumbers_rowNum_rowList_resizableContainment_resizableAnimate_resizable_reloadTopics_pager_id_href_height_gridModel_formIds_dataType_autowidth;
  private TagHandlerPool _jspx_tagPool_wjg_gridColumn_width_title_name_formatter_align_nobody;
  private TagHandlerPool _jspx_tagPool_wjg_gridColumn_title_name_index_hidden_nobody;
  private TagHandlerPool _jspx_tagPool_wjg_gridColumn_title_name_index_nobody;

  private ExpressionFactory _el_expressionfactory;
  private InstanceManager _jsp_instancemanager;

  public Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs once before any request. All ten pools are created from this servlet's config. Every pool
   * used by the helper methods must be created here, or its get call fails with a null reference.
   */
  public void _jspInit() {
    _jspx_tagPool_ws_form_theme_id_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_wj_datepicker_tabindex_name_id_displayFormat_buttonImageOnly_autocomplete_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ws_textfield_tabindex_name_id_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ws_hidden_value_name_id_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_wj_a_onclick_indicator_id_cssStyle_buttonIcon_button = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ws_url_var_action_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_wjg_grid_viewrecords_rownumbers_rowNum_rowList_resizableContainment_resizableAnimate_resizable_reloadTopics_pager_id_href_height_gridModel_formIds_dataType_autowidth = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_wjg_gridColumn_width_title_name_formatter_align_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_wjg_gridColumn_title_name_index_hidden_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_wjg_gridColumn_title_name_index_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    // The EL expression factory comes from the JSP application context of this servlet's
    // ServletContext.
    _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    _jsp_instancemanager = InstanceManagerFactory.getInstanceManager(getServletConfig());
  }

  /**
   * Mirrors _jspInit. Each pool created there is released here, which frees the handlers it still
   * holds. A pool added to one method needs a matching line in the other.
   */
  public void _jspDestroy() {
    _jspx_tagPool_ws_form_theme_id_action.release();
    _jspx_tagPool_wj_datepicker_tabindex_name_id_displayFormat_buttonImageOnly_autocomplete_nobody.release();
    _jspx_tagPool_ws_textfield_tabindex_name_id_nobody.release();
    _jspx_tagPool_ws_hidden_value_name_id_nobody.release();
    _jspx_tagPool_wj_a_onclick_indicator_id_cssStyle_buttonIcon_button.release();
    _jspx_tagPool_ws_url_var_action_nobody.release();
    _jspx_tagPool_wjg_grid_viewrecords_rownumbers_rowNum_rowList_resizableContainment_resizableAnimate_resizable_reloadTopics_pager_id_href_height_gridModel_formIds_dataType_autowidth.release();
    _jspx_tagPool_wjg_gridColumn_width_title_name_formatter_align_nobody.release();
    _jspx_tagPool_wjg_gridColumn_title_name_index_hidden_nobody.release();
    _jspx_tagPool_wjg_gridColumn_title_name_index_nobody.release();
  }

  /**
   * Handles one request. The fixed HTML and script go straight to the writer. Dynamic parts are
   * rendered by the helpers in page order, and a true result from any of them ends the response
   * early.
   */
  public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
        throws IOException, ServletException {

    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // The content type is set before the page context is created, so the writer it supplies uses
      // it.
      response.setContentType("text/html");
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and
      // auto-flush on. Buffering lets the catch block discard partial output if rendering fails
      // before the first flush.
      final PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      // actionUserWithDelete is the cell formatter named by the "action" grid column. It builds
      // Add, Edit and Delete links from row.attendanceId, which the hidden attendanceId column
      // keeps in each row's data. For example, attendanceId 42 gives
      // addBreakViewAttendance.action?attendanceId=42 and a Delete link calling deleteUser(42).
      out.write("<script>\n");
      out.write("    function actionUserWithDelete(cellvalue, options, row) {\n");
      out.write("        return \"<a href='addBreakViewAttendance.action?attendanceId=\" + row.attendanceId + \"'>Add</a>|<a href='updateBreakViewAttendance.action?attendanceId=\" + row.attendanceId + \"'>Edit</a>|<a id='grid_edit_deletebutton'  href='javascript:deleteUser(\" + row.attendanceId + \");'>Delete</a> \";\n");
      out.write("    }\n");
      // Navigates to the delete action only when the user confirms. If the dialog is cancelled,
      // confirm returns false and nothing happens.
      out.write("    function deleteUser(cellvalue) {\n");
      out.write("        var deleteId = confirm(\"Do you want delete this break time\");\n");
      out.write("        if (deleteId === true) {\n");
      out.write("            window.location = \"deleteBreakTimeAttendance.action?attendanceId=\" + cellvalue;\n");
      out.write("        }\n");
      out.write("    }\n");
      // Attaches jQuery UI autocomplete to #employeeSearch, the text field rendered by
      // _jspx_meth_ws_textfield_0. With minLength 1, each typed character posts the term as
      // firstName. Each item in data.dto.employeeNameList becomes label = firstName and value =
      // id.
      out.write("    $(function() {\n");
      out.write("        $(\"#employeeSearch\").autocomplete({\n");
      out.write("            source: function(request, response) {\n");
      out.write("                $.ajax({\n");
      out.write("                    url: \"employeeNameByBranchOfficeEmployee\",\n");
      out.write("                    type: \"POST\",\n");
      out.write("                    dataType: \"json\",\n");
      out.write("                    data: {\n");
      out.write("                        firstName: request.term\n");
      out.write("                    },\n");
      out.write("                    success: function(data) {\n");
      out.write("                        response($.map(data.dto.employeeNameList, function(item) {\n");
      out.write("                            return {\n");
      out.write("                                label: item.firstName,\n");
      out.write("                                value: item.id\n");
      out.write("                            };\n");
      out.write("                        }));\n");
      out.write("                    },\n");
      out.write("                    error: function(error) {\n");
      out.write("                    }\n");
      out.write("                });\n");
      out.write("            },\n");
      out.write("            minLength: 1,\n");
      // Both focus and select put the name in the visible box and the id in the #employeeSearchId
      // hidden field. Returning false stops the widget's default behaviour of writing the id into
      // the visible box.
      out.write("            focus: function(event, ui) {\n");
      out.write("                $(this).val(ui.item.label);\n");
      out.write("                $(\"#employeeSearchId\").val(ui.item.value);\n");
      out.write("                return false;\n");
      out.write("            },\n");
      out.write("            select: function(event, ui) {\n");
      out.write("                $(this).val(ui.item.label);\n");
      out.write("                $(\"#employeeSearchId\").val(ui.item.value);\n");
      out.write("                return false;\n");
      out.write("            }\n");
      out.write("        });\n");
      out.write("    });\n");
      out.write("\n");
      out.write("</script>\n");
      out.write("<h3 class=\"h3\"> Attendance  Break</h3>\n");
      out.write("<div class=\"border-line-10\"></div>\n");
      out.write("<div class=\"filter-area\">\n");
      out.write("    ");
      // The form is rendered inside the filter-area div. If it returns true, the page stops here;
      // the finally block still releases the page context.
      if (_jspx_meth_ws_form_0(_jspx_page_context))
        return;
      out.write("\n");
      out.write("</div>\n");
      out.write("\n");
      // The url tag must run before the grid, because the grid's href reads the remoteurl variable
      // this tag sets.
      if (_jspx_meth_ws_url_0(_jspx_page_context))
        return;
      out.write('\n');
      // The grid comes after the form, so the search form exists in the DOM when the grid looks it
      // up by the id given in formIds.
      if (_jspx_meth_wjg_grid_0(_jspx_page_context))
        return;
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly. Any other throwable discards buffered output
      // and goes to the page context's error handling. If no page context was created yet, it is
      // wrapped in a ServletException instead.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try {
            // A failure to clear the buffer is ignored, so the original error is still handled.
            out.clearBuffer();
          } catch (IOException e) {}
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every path, including the early returns after a helper reports SKIP_PAGE.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the top-level search form with id searchAttendanceForm, which the grid lists in
   * formIds. The result of doStartTag decides the body: SKIP_BODY omits it, and EVAL_BODY_INCLUDE
   * writes it straight to the page. Any other value buffers it: pushBody supplies a BodyContent,
   * which the tag receives before doInitBody. The body repeats while doAfterBody returns
   * EVAL_BODY_AGAIN.
   */
  private boolean _jspx_meth_ws_form_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  ws:form
    FormTag formTag = (FormTag) _jspx_tagPool_ws_form_theme_id_action.get(FormTag.class);
    formTag.setPageContext(_jspx_page_context);
    // A null parent marks the form as a top-level tag; the nested field helpers receive this form
    // as their parent.
    formTag.setParent(null);
    formTag.setAction("#");
    formTag.setTheme("simple");
    formTag.setId("searchAttendanceForm");
    int _jspx_eval_ws_form_0 = formTag.doStartTag();
    if (_jspx_eval_ws_form_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_ws_form_0 != Tag.EVAL_BODY_INCLUDE) {
        // From here on, out is the buffered body, so the body writes below go into the tag's
        // BodyContent, not the page.
        out = _jspx_page_context.pushBody();
        formTag.setBodyContent((BodyContent) out);
        formTag.doInitBody();
      }
      do {
        out.write("\n");
        // The date pickers are still rendered, but inside an HTML comment
        out.write("        <!--        <div class=\"filter-container\">\n");
        out.write("                    <div class=\"filter-title-area\">\n");
        out.write("                        <h4 class=\"h4\">From Date</h4>\n");
        out.write("                    </div>\n");
        out.write("                    <div class=\"filter-input-area\">\n");
        out.write("        ");
        // A true result from a nested tag is passed straight up, so _jspService stops rendering.
        if (_jspx_meth_wj_datepicker_0(formTag, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("    </div>\n");
        out.write("</div>\n");
        out.write("<div class=\"filter-container\">\n");
        out.write("    <div class=\"filter-title-area\">\n");
        out.write("        <h4 class=\"h4\">To Date</h4>\n");
        out.write("    </div>\n");
        out.write("    <div class=\"filter-input-area\">\n");
        out.write("        ");
        if (_jspx_meth_wj_datepicker_1(formTag, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("    </div>\n");
        out.write("</div>-->\n");
        out.write("\n");
        out.write("        <div class=\"filter-container\">\n");
        out.write("            <div class=\"filter-title-area\">\n");
        out.write("                <h4 class=\"h4\">Employee</h4>\n");
        out.write("            </div>\n");
        out.write("            <div class=\"filter-input-area\">\n");
        out.write("                ");
        // The text field has id employeeSearch, so the autocomplete script binds to it. Its
        // tabindex of 3 follows the two date pickers' 1 and 2.
        if (_jspx_meth_ws_textfield_0(formTag, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("                ");
        // The hidden field has id employeeSearchId and receives the chosen employee's id from the
        // autocomplete callbacks.
        if (_jspx_meth_ws_hidden_0(formTag, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("            </div>\n");
        out.write("        </div>  \n");
        out.write("        <div class=\"filter-container\">\n");
        out.write("            <div class=\"filter-button-search\">\n");
        out.write("                ");
        // The search button sits in the form body; it refreshes the grid rather than submitting
        // the form.
        if (_jspx_meth_wj_a_0(formTag, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("            </div>\n");
        out.write("        </div>\n");
        out.write("    ");
        int evalDoAfterBody = formTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody is called only when pushBody was, which keeps the page context's writer stack
      // balanced.
      if (_jspx_eval_ws_form_0 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    // The handler goes back to the pool on both outcomes. Only SKIP_PAGE from doEndTag makes the
    // caller stop the page.
    if (formTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_ws_form_theme_id_action.reuse(formTag);
      return true;
    }
    _jspx_tagPool_ws_form_theme_id_action.reuse(formTag);
    return false;
  }

  /**
   * Both date pickers set the same attribute set and share one pool. In jQuery UI's display
   * format, "yy" is the four-digit year. autocomplete=off is passed through setDynamicAttribute
   * with no namespace.
   */
  private boolean _jspx_meth_wj_datepicker_0(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    //  wj:datepicker
    DatePickerTag datepickerTag = (DatePickerTag) _jspx_tagPool_wj_datepicker_tabindex_name_id_displayFormat_buttonImageOnly_autocomplete_nobody.get(DatePickerTag.class);
    datepickerTag.setPageContext(_jspx_page_context);
    datepickerTag.setParent((Tag) parentTag);
    datepickerTag.setName("toDate");
    datepickerTag.setButtonImageOnly("true");
    datepickerTag.setId("");
    datepickerTag.setDisplayFormat("yy-mm-dd");
    datepickerTag.setDynamicAttribute(null, "autocomplete", "off");
    datepickerTag.setTabindex("1");
    // The result of doStartTag is not checked because this tag has no body; only doEndTag decides
    // whether the page continues.
    datepickerTag.doStartTag();
    if (datepickerTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_wj_datepicker_tabindex_name_id_displayFormat_buttonImageOnly_autocomplete_nobody.reuse(datepickerTag);
      return true;
    }
    _jspx_tagPool_wj_datepicker_tabindex_name_id_displayFormat_buttonImageOnly_autocomplete_nobody.reuse(datepickerTag);
    return false;
  }

  /**
   * Second date picker: the same settings as the first, except the field name and tabindex 2.
   */
  private boolean _jspx_meth_wj_datepicker_1(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    //  wj:datepicker
    DatePickerTag datepickerTag = (DatePickerTag) _jspx_tagPool_wj_datepicker_tabindex_name_id_displayFormat_buttonImageOnly_autocomplete_nobody.get(DatePickerTag.class);
    datepickerTag.setPageContext(_jspx_page_context);
    datepickerTag.setParent((Tag) parentTag);
    datepickerTag.setName("date");
    datepickerTag.setButtonImageOnly("true");
    datepickerTag.setId("");
    datepickerTag.setDisplayFormat("yy-mm-dd");
    datepickerTag.setDynamicAttribute(null, "autocomplete", "off");
    datepickerTag.setTabindex("2");
    datepickerTag.doStartTag();
    if (datepickerTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_wj_datepicker_tabindex_name_id_displayFormat_buttonImageOnly_autocomplete_nobody.reuse(datepickerTag);
      return true;
    }
    _jspx_tagPool_wj_datepicker_tabindex_name_id_displayFormat_buttonImageOnly_autocomplete_nobody.reuse(datepickerTag);
    return false;
  }

  /**
   * The field name firstName is the same parameter name the autocomplete script posts.
   */
  private boolean _jspx_meth_ws_textfield_0(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    //  ws:textfield
    TextFieldTag textfieldTag = (TextFieldTag) _jspx_tagPool_ws_textfield_tabindex_name_id_nobody.get(TextFieldTag.class);
    textfieldTag.setPageContext(_jspx_page_context);
    textfieldTag.setParent((Tag) parentTag);
    textfieldTag.setName("firstName");
    textfieldTag.setId("employeeSearch");
    textfieldTag.setTabindex("3");
    // This tag has no body, so only the result of doEndTag is checked.
    textfieldTag.doStartTag();
    if (textfieldTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_ws_textfield_tabindex_name_id_nobody.reuse(textfieldTag);
      return true;
    }
    _jspx_tagPool_ws_textfield_tabindex_name_id_nobody.reuse(textfieldTag);
    return false;
  }

  /**
   * The hidden field's value is the expression %{dto.firstNameId}, read from the value stack when
   * rendered. The field's id is employeeSearchId, so the autocomplete can overwrite that value on
   * the client.
   */
  private boolean _jspx_meth_ws_hidden_0(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    //  ws:hidden
    HiddenTag hiddenTag = (HiddenTag) _jspx_tagPool_ws_hidden_value_name_id_nobody.get(HiddenTag.class);
    hiddenTag.setPageContext(_jspx_page_context);
    hiddenTag.setParent((Tag) parentTag);
    hiddenTag.setName("");
    hiddenTag.setValue("%{dto.firstNameId}");
    hiddenTag.setId("employeeSearchId");
    hiddenTag.doStartTag();
    if (hiddenTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_ws_hidden_value_name_id_nobody.reuse(hiddenTag);
      return true;
    }
    _jspx_tagPool_ws_hidden_value_name_id_nobody.reuse(hiddenTag);
    return false;
  }

  /**
   * Renders the Search button as a jQuery anchor with a search icon. The onclick first publishes
   * 'refresh_list', the topic named in the grid's reloadTopics, so clicking reloads the grid. It
   * then copies the selected option text of #filter_select into the grid caption element. While
   * the request runs, loadingmask_div is shown as the indicator.
   */
  private boolean _jspx_meth_wj_a_0(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  wj:a
    AnchorTag anchorTag = (AnchorTag) _jspx_tagPool_wj_a_onclick_indicator_id_cssStyle_buttonIcon_button.get(AnchorTag.class);
    anchorTag.setPageContext(_jspx_page_context);
    anchorTag.setParent((Tag) parentTag);
    anchorTag.setId("search_btn");
    anchorTag.setButton("true");
    anchorTag.setButtonIcon("ui-icon-search");
    anchorTag.setCssStyle("float: right;");
    anchorTag.setOnclick("$.publish('refresh_list');\n                    $('.ui-jqgrid-title').text($('#filter_select option:selected').text());");
    anchorTag.setIndicator("loadingmask_div");
    // Same body protocol as the form: buffered unless doStartTag returns EVAL_BODY_INCLUDE, and
    // skipped on SKIP_BODY.
    int _jspx_eval_wj_a_0 = anchorTag.doStartTag();
    if (_jspx_eval_wj_a_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_wj_a_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        anchorTag.setBodyContent((BodyContent) out);
        anchorTag.doInitBody();
      }
      do {
        // The body text becomes the button's visible label.
        out.write("Search     \n");
        out.write("                ");
        int evalDoAfterBody = anchorTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_wj_a_0 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (anchorTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_wj_a_onclick_indicator_id_cssStyle_buttonIcon_button.reuse(anchorTag);
      return true;
    }
    _jspx_tagPool_wj_a_onclick_indicator_id_cssStyle_buttonIcon_button.reuse(anchorTag);
    return false;
  }

  /**
   * Builds the URL of the masterReportAttendance action and stores it under the variable
   * remoteurl. The grid's href expression %{remoteurl} depends on this running first.
   */
  private boolean _jspx_meth_ws_url_0(PageContext _jspx_page_context)
          throws Throwable {
    //  ws:url
    URLTag urlTag = (URLTag) _jspx_tagPool_ws_url_var_action_nobody.get(URLTag.class);
    urlTag.setPageContext(_jspx_page_context);
    urlTag.setParent(null);
    urlTag.setVar("remoteurl");
    urlTag.setAction("masterReportAttendance");
    // The url tag has no body, so the result of doStartTag is ignored.
    urlTag.doStartTag();
    if (urlTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_ws_url_var_action_nobody.reuse(urlTag);
      return true;
    }
    _jspx_tagPool_ws_url_var_action_nobody.reuse(urlTag);
    return false;
  }

  /**
   * Renders the grid crmGrid, which loads JSON from remoteurl. gridModel names
   * model.masterAttendanceList as the row list in the response. Paging starts at 10 rows, with 10,
   * 15, 20 or 30 offered in the pager. The grid reloads whenever 'refresh_list' is published, and
   * the fields of searchAttendanceForm are included in its requests.
   */
  private boolean _jspx_meth_wjg_grid_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  wjg:grid
    GridTag gridTag = (GridTag) _jspx_tagPool_wjg_grid_viewrecords_rownumbers_rowNum_rowList_resizableContainment_resizableAnimate_resizable_reloadTopics_pager_id_href_height_gridModel_formIds_dataType_autowidth.get(GridTag.class);
    gridTag.setPageContext(_jspx_page_context);
    gridTag.setParent(null);
    gridTag.setResizableContainment("parent");
    gridTag.setResizableAnimate("false");
    gridTag.setId("crmGrid");
    gridTag.setDataType("json");
    gridTag.setHref("%{remoteurl}");
    gridTag.setPager("true");
    gridTag.setGridModel("model.masterAttendanceList");
    gridTag.setRowList("10,15,20,30");
    gridTag.setRowNum("10");
    gridTag.setRownumbers("true");
    gridTag.setAutowidth("true");
    gridTag.setResizable("true");
    gridTag.setViewrecords("true");
    // The grid body is 350 pixels tall; autowidth fits the grid to its container's width. Resizing
    // is kept within the parent element and is not animated.
    gridTag.setHeight("350");
    gridTag.setFormIds("searchAttendanceForm");
    gridTag.setReloadTopics("refresh_list");
    int _jspx_eval_wjg_grid_0 = gridTag.doStartTag();
    if (_jspx_eval_wjg_grid_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_wjg_grid_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        gridTag.setBodyContent((BodyContent) out);
        gridTag.doInitBody();
      }
      do {
        out.write("\n");
        out.write("    ");
        // Columns are declared in this order, which is their left-to-right order on screen. Any
        // true result stops the page.
        if (_jspx_meth_wjg_gridColumn_0(gridTag, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("    ");
        if (_jspx_meth_wjg_gridColumn_1(gridTag, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("    ");
        if (_jspx_meth_wjg_gridColumn_2(gridTag, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("    ");
        if (_jspx_meth_wjg_gridColumn_3(gridTag, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("    ");
        if (_jspx_meth_wjg_gridColumn_4(gridTag, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("    ");
        if (_jspx_meth_wjg_gridColumn_5(gridTag, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("    ");
        if (_jspx_meth_wjg_gridColumn_6(gridTag, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("    ");
        if (_jspx_meth_wjg_gridColumn_7(gridTag, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("    ");
        out.write('\n');
        out.write('\n');
        // The grid body, and so every column declaration, runs again while doAfterBody returns
        // EVAL_BODY_AGAIN.
        int evalDoAfterBody = gridTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_wjg_grid_0 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (gridTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_wjg_grid_viewrecords_rownumbers_rowNum_rowList_resizableContainment_resizableAnimate_resizable_reloadTopics_pager_id_href_height_gridModel_formIds_dataType_autowidth.reuse(gridTag);
      return true;
    }
    _jspx_tagPool_wjg_grid_viewrecords_rownumbers_rowNum_rowList_resizableContainment_resizableAnimate_resizable_reloadTopics_pager_id_href_height_gridModel_formIds_dataType_autowidth.reuse(gridTag);
    return false;
  }

  /**
   * Actions column: its cell content comes entirely from the actionUserWithDelete formatter
   * defined in the page script. It is centred and 100 pixels wide.
   */
  private boolean _jspx_meth_wjg_gridColumn_0(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    //  wjg:gridColumn
    GridColumnTag gridColumnTag = (GridColumnTag) _jspx_tagPool_wjg_gridColumn_width_title_name_formatter_align_nobody.get(GridColumnTag.class);
    gridColumnTag.setPageContext(_jspx_page_context);
    gridColumnTag.setParent((Tag) parentTag);
    gridColumnTag.setName("action");
    gridColumnTag.setTitle("Actions");
    gridColumnTag.setAlign("center");
    gridColumnTag.setFormatter("actionUserWithDelete");
    gridColumnTag.setWidth("100");
    gridColumnTag.doStartTag();
    if (gridColumnTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_wjg_gridColumn_width_title_name_formatter_align_nobody.reuse(gridColumnTag);
      return true;
    }
    _jspx_tagPool_wjg_gridColumn_width_title_name_formatter_align_nobody.reuse(gridColumnTag);
    return false;
  }

  /**
   * Hidden column that carries attendanceId in each row's data, so the formatter can build its
   * links. Its sort index is id.
   */
  private boolean _jspx_meth_wjg_gridColumn_1(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    //  wjg:gridColumn
    GridColumnTag gridColumnTag = (GridColumnTag) _jspx_tagPool_wjg_gridColumn_title_name_index_hidden_nobody.get(GridColumnTag.class);
    gridColumnTag.setPageContext(_jspx_page_context);
    gridColumnTag.setParent((Tag) parentTag);
    gridColumnTag.setName("attendanceId");
    gridColumnTag.setIndex("id");
    gridColumnTag.setTitle("id");
    gridColumnTag.setHidden("true");
    gridColumnTag.doStartTag();
    if (gridColumnTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_wjg_gridColumn_title_name_index_hidden_nobody.reuse(gridColumnTag);
      return true;
    }
    _jspx_tagPool_wjg_gridColumn_title_name_index_hidden_nobody.reuse(gridColumnTag);
    return false;
  }

  /**
   * Columns 2 through 7 share one pool because they set the same attributes. The name is the field
   * read from each row; the index is the sort field sent to the server. Sorting by Employee Name,
   * for example, sends first_name.
   */
  private boolean _jspx_meth_wjg_gridColumn_2(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    //  wjg:gridColumn
    GridColumnTag gridColumnTag = (GridColumnTag) _jspx_tagPool_wjg_gridColumn_title_name_index_nobody.get(GridColumnTag.class);
    gridColumnTag.setPageContext(_jspx_page_context);
    gridColumnTag.setParent((Tag) parentTag);
    gridColumnTag.setName("employeeName");
    gridColumnTag.setIndex("first_name");
    gridColumnTag.setTitle("Employee Name");
    gridColumnTag.doStartTag();
    if (gridColumnTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_wjg_gridColumn_title_name_index_nobody.reuse(gridColumnTag);
      return true;
    }
    _jspx_tagPool_wjg_gridColumn_title_name_index_nobody.reuse(gridColumnTag);
    return false;
  }

  /**
   * Department column: it reads departmentName and sorts by department_name.
   */
  private boolean _jspx_meth_wjg_gridColumn_3(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    //  wjg:gridColumn
    GridColumnTag gridColumnTag = (GridColumnTag) _jspx_tagPool_wjg_gridColumn_title_name_index_nobody.get(GridColumnTag.class);
    gridColumnTag.setPageContext(_jspx_page_context);
    gridColumnTag.setParent((Tag) parentTag);
    gridColumnTag.setName("departmentName");
    gridColumnTag.setIndex("department_name");
    gridColumnTag.setTitle("Department");
    gridColumnTag.doStartTag();
    if (gridColumnTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_wjg_gridColumn_title_name_index_nobody.reuse(gridColumnTag);
      return true;
    }
    _jspx_tagPool_wjg_gridColumn_title_name_index_nobody.reuse(gridColumnTag);
    return false;
  }

  /**
   * Designation column: it reads jobTitle and sorts by job_title.
   */
  private boolean _jspx_meth_wjg_gridColumn_4(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    //  wjg:gridColumn
    GridColumnTag gridColumnTag = (GridColumnTag) _jspx_tagPool_wjg_gridColumn_title_name_index_nobody.get(GridColumnTag.class);
    gridColumnTag.setPageContext(_jspx_page_context);
    gridColumnTag.setParent((Tag) parentTag);
    gridColumnTag.setName("jobTitle");
    gridColumnTag.setIndex("job_title");
    gridColumnTag.setTitle("Designation");
    gridColumnTag.doStartTag();
    if (gridColumnTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_wjg_gridColumn_title_name_index_nobody.reuse(gridColumnTag);
      return true;
    }
    _jspx_tagPool_wjg_gridColumn_title_name_index_nobody.reuse(gridColumnTag);
    return false;
  }

  /**
   * Date column: it reads date and sorts by attendance_date.
   */
  private boolean _jspx_meth_wjg_gridColumn_5(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    //  wjg:gridColumn
    GridColumnTag gridColumnTag = (GridColumnTag) _jspx_tagPool_wjg_gridColumn_title_name_index_nobody.get(GridColumnTag.class);
    gridColumnTag.setPageContext(_jspx_page_context);
    gridColumnTag.setParent((Tag) parentTag);
    gridColumnTag.setName("date");
    gridColumnTag.setIndex("attendance_date");
    gridColumnTag.setTitle("Date");
    gridColumnTag.doStartTag();
    if (gridColumnTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_wjg_gridColumn_title_name_index_nobody.reuse(gridColumnTag);
      return true;
    }
    _jspx_tagPool_wjg_gridColumn_title_name_index_nobody.reuse(gridColumnTag);
    return false;
  }

  /**
   * Start Time column: it reads startTime and sorts by start_time.
   */
  private boolean _jspx_meth_wjg_gridColumn_6(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    //  wjg:gridColumn
    GridColumnTag gridColumnTag = (GridColumnTag) _jspx_tagPool_wjg_gridColumn_title_name_index_nobody.get(GridColumnTag.class);
    gridColumnTag.setPageContext(_jspx_page_context);
    gridColumnTag.setParent((Tag) parentTag);
    gridColumnTag.setName("startTime");
    gridColumnTag.setIndex("start_time");
    gridColumnTag.setTitle("Start Time");
    gridColumnTag.doStartTag();
    if (gridColumnTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_wjg_gridColumn_title_name_index_nobody.reuse(gridColumnTag);
      return true;
    }
    _jspx_tagPool_wjg_gridColumn_title_name_index_nobody.reuse(gridColumnTag);
    return false;
  }

  /**
   * End Time is the last column: it reads endTime and sorts by end_time. Its handler returns to
   * the shared pool like the other five.
   */
  private boolean _jspx_meth_wjg_gridColumn_7(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    //  wjg:gridColumn
    GridColumnTag gridColumnTag = (GridColumnTag) _jspx_tagPool_wjg_gridColumn_title_name_index_nobody.get(GridColumnTag.class);
    gridColumnTag.setPageContext(_jspx_page_context);
    gridColumnTag.setParent((Tag) parentTag);
    gridColumnTag.setName("endTime");
    gridColumnTag.setIndex("end_time");
    gridColumnTag.setTitle("End Time");
    gridColumnTag.doStartTag();
    if (gridColumnTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_wjg_gridColumn_title_name_index_nobody.reuse(gridColumnTag);
      return true;
    }
    _jspx_tagPool_wjg_gridColumn_title_name_index_nobody.reuse(gridColumnTag);
    return false;
  }
}

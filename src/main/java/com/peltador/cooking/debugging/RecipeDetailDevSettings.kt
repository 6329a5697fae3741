/*
 * Shows a developer dialog that asks for a recipe as id-slug, subscribes to that recipe through
 * the GraphQL recipe detail source, and logs each emitted value and then the flow's completion as
 * warnings. observeRecipeDevSetting only wraps the dialog in a suspend lambda, so the dialog opens
 * each time the lambda is called with a Context.
 */
package com.peltador.cooking.debugging

import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.peltador.cooking.R
import com.peltador.cooking.schema.datasource.impl.RecipeDetailGraphqlDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.RecipeDataSource
import unnamed.logWarning

object RecipeDetailDevSettings {
    fun observeRecipeDevSetting(dataSource: RecipeDataSource): suspend (Context) -> Unit = { context ->
        showRecipeIdDialog(dataSource, context)
    }
}

private fun showRecipeIdDialog(
    dataSource: RecipeDataSource,
    context: Context
) {
    val view = LayoutInflater.from(context).inflate(R.layout.recipe_by_id, null)
    val editText = view.findViewById<EditText>(R.id.recipe_by_id_edittext)
    editText.inputType = InputType.TYPE_CLASS_TEXT
    editText.hint = "Recipe id-slug"
    editText.setText("1024666-crispy-green-bean-and-potato-sabzi")

    val dialog = with(AlertDialog.Builder(context)) {
        setTitle("Observe recipe detail")
        setView(view)
        setPositiveButton(context.getText(R.string.dev_recipe_id_action_positive), null)
        setNegativeButton(context.getText(R.string.dev_recipe_id_action_negative), null)
        create()
    }

    // The click listener is attached once the dialog is shown because getButton has no button
    // before then. Setting it on the button directly means a click does not close the dialog, so
    // several ids can be tried in turn.
    dialog.setOnShowListener(DialogInterface.OnShowListener {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // The input has the form "<id>-<slug>"
            val input = editText.text.toString()
            // The default text gives id 1024666 and slug crispy-green-bean-and-potato-sabzi. An
            // input of 42 gives slug "", and a non-numeric prefix leaves id null, so nothing is
            // fetched.
            val id = input.substringBefore('-').toLongOrNull()
            val slug = input.substringAfter('-', "")
            if (id != null) {
                CoroutineScope(Job()).launch {
                    // The cast requires dataSource to be a RecipeDetailGraphqlDataSource.
                    val recipe = (dataSource as RecipeDetailGraphqlDataSource).observeRecipe(id, slug)
                    recipe.collect { r ->
                        val received = "RecipeDetailGraphql: id=$id -> received $r"
                        logWarning(received, received)
                    }
                    // Reached only after the flow completes normally.
                    val message = "RecipeDetailGraphql: id=$id -> completed"
                    logWarning(message, message)
                }
            }
        }
    })
    dialog.show()
}

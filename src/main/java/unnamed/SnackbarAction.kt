package unnamed

/** The actions a recipe screen's snackbar stands for. */
enum class SnackbarAction {
    INSTACART,
}

// ti.medley's main script, read by CommonJsSourceProvider; the module adds no JavaScript of its own.
module.exports = {};
